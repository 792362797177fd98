/*
 * Supplies a new WeatherViewModel when invoked; QytzHomeFragment wraps INSTANCE in LazyKt.lazy, so
 * the view model is created on first access.
 */
package com.jz.qyuxtz.ui;

import com.jz.qyuxtz.vm.WeatherViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class WeatherViewModelInit extends Lambda<WeatherViewModel> implements Function0<WeatherViewModel> {
    public static final WeatherViewModelInit INSTANCE = new WeatherViewModelInit();

    WeatherViewModelInit() {
        super(0);
    }

    @Override
    public final WeatherViewModel invoke() {
        return new WeatherViewModel();
    }
}
