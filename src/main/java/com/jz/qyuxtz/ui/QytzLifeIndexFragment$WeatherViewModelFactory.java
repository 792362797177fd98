package com.jz.qyuxtz.ui;

import com.jz.qyuxtz.vm.WeatherViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the WeatherViewModel for the fragment's lazy field. The Lazy calls this only once per
 * fragment.
 */
final class QytzLifeIndexFragment$WeatherViewModelFactory extends Lambda<WeatherViewModel> implements Function0<WeatherViewModel> {
    public static final QytzLifeIndexFragment$WeatherViewModelFactory INSTANCE = new QytzLifeIndexFragment$WeatherViewModelFactory();

    QytzLifeIndexFragment$WeatherViewModelFactory() {
        super(0);
    }

    @Override
    public final WeatherViewModel invoke() {
        return new WeatherViewModel();
    }
}
