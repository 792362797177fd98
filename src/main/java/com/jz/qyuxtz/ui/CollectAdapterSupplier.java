/*
 * Supplies a new collected-items adapter on each invoke; the single shared INSTANCE is the
 * zero-argument factory the collect fragment hands to its lazy adapter.
 */
package com.jz.qyuxtz.ui;

import com.jz.qyuxtz.ui.adapter.QytzCollectedAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CollectAdapterSupplier extends Lambda<QytzCollectedAdapter> implements Function0<QytzCollectedAdapter> {
  public static final CollectAdapterSupplier INSTANCE = new CollectAdapterSupplier();

  CollectAdapterSupplier() {
    super(0);
  }

  @Override
  public final QytzCollectedAdapter invoke() {
    return new QytzCollectedAdapter();
  }
}
