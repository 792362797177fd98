package com.jz.qyuxtz.ui;

import com.jz.qyuxtz.ui.adapter.AirRankAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the AirRankAdapter for the fragment's lazy field. The Lazy calls this only once per
 * fragment.
 */
final class QytzLifeIndexFragment$AirRankAdapterFactory extends Lambda<AirRankAdapter> implements Function0<AirRankAdapter> {
    public static final QytzLifeIndexFragment$AirRankAdapterFactory INSTANCE = new QytzLifeIndexFragment$AirRankAdapterFactory();

    QytzLifeIndexFragment$AirRankAdapterFactory() {
        super(0);
    }

    @Override
    public final AirRankAdapter invoke() {
        return new AirRankAdapter();
    }
}
