package com.jz.qyuxtz.ui;

import com.jz.qyuxtz.ui.adapter.DailyForecastAdapter;

import qytzxst.qytzJBb.qytz0Mx.qytzV0S5;
import qytzxst.qytzJBb.qytzkSx.qytz7zLL;

/**
 * Supplies the DailyForecastAdapter for the fragment's delegate; each invoke() builds a new one.
 */
final class DailyAdapterInit extends qytz7zLL<DailyForecastAdapter> implements qytzV0S5<DailyForecastAdapter> {
    public static final DailyAdapterInit INSTANCE = new DailyAdapterInit();

    DailyAdapterInit() {
        super(0);
    }

    @Override
    public final DailyForecastAdapter invoke() {
        return new DailyForecastAdapter();
    }
}
