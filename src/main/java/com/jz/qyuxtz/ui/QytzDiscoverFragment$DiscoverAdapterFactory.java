package com.jz.qyuxtz.ui;

import com.jz.qyuxtz.ui.adapter.QytzDiscoverAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless factory. Each invoke builds a new adapter, so fragments never share one.
 */
final class QytzDiscoverFragment$DiscoverAdapterFactory extends Lambda<QytzDiscoverAdapter> implements Function0<QytzDiscoverAdapter> {
    public static final QytzDiscoverFragment$DiscoverAdapterFactory instance = new QytzDiscoverFragment$DiscoverAdapterFactory();

    QytzDiscoverFragment$DiscoverAdapterFactory() {
        super(0);
    }

    @Override
    public final QytzDiscoverAdapter invoke() {
        return new QytzDiscoverAdapter();
    }
}
