package com.jz.qyuxtz.ui;

import com.jz.qyuxtz.vm.WeatherViewModel;

import qytzxst.qytzJBb.qytz0Mx.qytzV0S5;
import qytzxst.qytzJBb.qytzkSx.qytz7zLL;

/**
 * Supplies the WeatherViewModel for the fragment's delegate; each invoke() builds a new one.
 */
final class WeatherViewModelInit extends qytz7zLL<WeatherViewModel> implements qytzV0S5<WeatherViewModel> {
    public static final WeatherViewModelInit INSTANCE = new WeatherViewModelInit();

    WeatherViewModelInit() {
        super(0);
    }

    @Override
    public final WeatherViewModel invoke() {
        return new WeatherViewModel();
    }
}
