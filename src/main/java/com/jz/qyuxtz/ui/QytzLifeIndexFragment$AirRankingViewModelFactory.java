package com.jz.qyuxtz.ui;

import com.jz.qyuxtz.vm.AirRankingViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the AirRankingViewModel for the fragment's lazy field. The Lazy calls this only once per
 * fragment.
 */
final class QytzLifeIndexFragment$AirRankingViewModelFactory extends Lambda<AirRankingViewModel> implements Function0<AirRankingViewModel> {
    public static final QytzLifeIndexFragment$AirRankingViewModelFactory INSTANCE = new QytzLifeIndexFragment$AirRankingViewModelFactory();

    QytzLifeIndexFragment$AirRankingViewModelFactory() {
        super(0);
    }

    @Override
    public final AirRankingViewModel invoke() {
        return new AirRankingViewModel();
    }
}
