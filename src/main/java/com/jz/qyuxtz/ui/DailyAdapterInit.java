/*
 * Supplies a new DailyForecastAdapter when invoked; QytzHomeFragment hands INSTANCE to
 * LazyKt.lazy, so the adapter is built only when first used.
 */
package com.jz.qyuxtz.ui;

import com.jz.qyuxtz.ui.adapter.DailyForecastAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DailyAdapterInit extends Lambda<DailyForecastAdapter> implements Function0<DailyForecastAdapter> {
    public static final DailyAdapterInit INSTANCE = new DailyAdapterInit();

    DailyAdapterInit() {
        super(0);
    }

    @Override
    public final DailyForecastAdapter invoke() {
        return new DailyForecastAdapter();
    }
}
