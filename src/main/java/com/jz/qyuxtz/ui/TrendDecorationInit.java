package com.jz.qyuxtz.ui;

import com.jz.qyuxtz.ui.cm.TemperatureTrendDecoration;

import qytzxst.qytzJBb.qytz0Mx.qytzV0S5;
import qytzxst.qytzJBb.qytzkSx.qytz7zLL;

/**
 * Supplies the TemperatureTrendDecoration for the fragment's delegate; each invoke() builds a new
 * one.
 */
final class TrendDecorationInit extends qytz7zLL<TemperatureTrendDecoration>
        implements qytzV0S5<TemperatureTrendDecoration> {
    public static final TrendDecorationInit INSTANCE = new TrendDecorationInit();

    TrendDecorationInit() {
        super(0);
    }

    @Override
    public final TemperatureTrendDecoration invoke() {
        return new TemperatureTrendDecoration();
    }
}
