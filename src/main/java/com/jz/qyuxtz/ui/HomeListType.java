/*
 * Captures the List-of-home-entities type so Gson can parse arrays.
 */
package com.jz.qyuxtz.ui;

import com.google.gson.reflect.TypeToken;
import com.jz.travel.ui.data.QytzHomeEntity;

import java.util.List;

public final class HomeListType extends TypeToken<List<? extends QytzHomeEntity>> {
}
