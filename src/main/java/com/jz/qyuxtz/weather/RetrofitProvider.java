package com.jz.qyuxtz.weather;

import qytziD6.qytzmyBm;

import qytzxst.qytzJBb.qytz0Mx.qytzV0S5;
import qytzxst.qytzJBb.qytzkSx.qytz7zLL;

final class RetrofitProvider extends qytz7zLL<qytzmyBm> implements qytzV0S5<qytzmyBm> {

    public static final RetrofitProvider instance = new RetrofitProvider();

    RetrofitProvider() {
        super(0);
    }

    @Override
    public final qytzmyBm invoke() {
        qytzmyBm.qytzMWwJ builder = new qytzmyBm.qytzMWwJ();
        // Uses the client from WeatherClient, so its 15-second limits and WeatherInterceptor apply
        // to every service built here.
        builder.qytzJOYx2(WeatherClient.getOkHttpClient(WeatherClient.instance));
        // No trailing slash here; the endpoint paths in WeatherApiService begin with "/".
        builder.qytz7KVX8("https://tianqi.so.com");
        return builder.qytzjWMuv();
    }
}
