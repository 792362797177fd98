/*
 * Supplies a new HourlyForecastAdapter when invoked; QytzHomeFragment passes INSTANCE to
 * LazyKt.lazy, so creation waits until the adapter is first needed.
 */
package com.jz.qyuxtz.ui;

import com.jz.qyuxtz.ui.adapter.HourlyForecastAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HourlyAdapterInit extends Lambda<HourlyForecastAdapter> implements Function0<HourlyForecastAdapter> {
    public static final HourlyAdapterInit INSTANCE = new HourlyAdapterInit();

    HourlyAdapterInit() {
        super(0);
    }

    @Override
    public final HourlyForecastAdapter invoke() {
        return new HourlyForecastAdapter();
    }
}
