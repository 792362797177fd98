package com.jz.qyuxtz.ui;

import com.jz.qyuxtz.ui.adapter.HourlyForecastAdapter;

import qytzxst.qytzJBb.qytz0Mx.qytzV0S5;
import qytzxst.qytzJBb.qytzkSx.qytz7zLL;

/**
 * Supplies the HourlyForecastAdapter for the fragment's delegate; each invoke() builds a new one.
 */
final class HourlyAdapterInit extends qytz7zLL<HourlyForecastAdapter> implements qytzV0S5<HourlyForecastAdapter> {
    public static final HourlyAdapterInit INSTANCE = new HourlyAdapterInit();

    HourlyAdapterInit() {
        super(0);
    }

    @Override
    public final HourlyForecastAdapter invoke() {
        return new HourlyForecastAdapter();
    }
}
