package com.jz.qyuxtz.ui;

import com.jz.travel.ui.data.QytzCityInfo;
import com.jz.travel.ui.data.CityDataSource;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless supplier. Each fragment's lazy field calls it once, on first access of the city
 * list.
 */
final class QytzDiscoverFragment$CityListSupplier extends Lambda<List<? extends QytzCityInfo>>
        implements Function0<List<? extends QytzCityInfo>> {
    public static final QytzDiscoverFragment$CityListSupplier instance = new QytzDiscoverFragment$CityListSupplier();

    QytzDiscoverFragment$CityListSupplier() {
        super(0);
    }

    @Override
    public final List<QytzCityInfo> invoke() {
        return CityDataSource.instance.getCityInfos();
    }
}
