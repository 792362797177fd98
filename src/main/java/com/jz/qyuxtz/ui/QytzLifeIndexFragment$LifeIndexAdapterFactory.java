package com.jz.qyuxtz.ui;

import com.jz.qyuxtz.ui.adapter.LifeIndexAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the LifeIndexAdapter for the fragment's lazy field. The Lazy calls this only once per
 * fragment.
 */
final class QytzLifeIndexFragment$LifeIndexAdapterFactory extends Lambda<LifeIndexAdapter> implements Function0<LifeIndexAdapter> {
    public static final QytzLifeIndexFragment$LifeIndexAdapterFactory INSTANCE = new QytzLifeIndexFragment$LifeIndexAdapterFactory();

    QytzLifeIndexFragment$LifeIndexAdapterFactory() {
        super(0);
    }

    @Override
    public final LifeIndexAdapter invoke() {
        return new LifeIndexAdapter();
    }
}
