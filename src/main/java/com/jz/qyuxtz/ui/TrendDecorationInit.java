/*
 * Supplies a new TemperatureTrendDecoration when invoked; QytzHomeFragment wraps INSTANCE in
 * LazyKt.lazy, so a single decoration is created on first use.
 */
package com.jz.qyuxtz.ui;

import com.jz.qyuxtz.ui.cm.TemperatureTrendDecoration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TrendDecorationInit extends Lambda<TemperatureTrendDecoration>
        implements Function0<TemperatureTrendDecoration> {
    public static final TrendDecorationInit INSTANCE = new TrendDecorationInit();

    TrendDecorationInit() {
        super(0);
    }

    @Override
    public final TemperatureTrendDecoration invoke() {
        return new TemperatureTrendDecoration();
    }
}
