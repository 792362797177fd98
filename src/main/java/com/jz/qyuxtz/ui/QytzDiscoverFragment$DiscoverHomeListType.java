package com.jz.qyuxtz.ui;

import com.google.gson.reflect.TypeToken;
import com.jz.travel.ui.data.QytzHomeEntity;

import java.util.List;

/**
 * Anonymous subclass keeps the generic element type for Gson despite erasure.
 */
public final class QytzDiscoverFragment$DiscoverHomeListType extends TypeToken<List<? extends QytzHomeEntity>> {
}
