package com.jz.qyuxtz.weather;

import com.jz.qyuxtz.weather.interceptor.WeatherInterceptor;

import java.util.concurrent.TimeUnit;

import qytzTBQ.qytznBqh;

import qytzxst.qytzJBb.qytz0Mx.qytzV0S5;
import qytzxst.qytzJBb.qytzkSx.qytz7zLL;

final class OkHttpClientProvider extends qytz7zLL<qytznBqh> implements qytzV0S5<qytznBqh> {

    public static final OkHttpClientProvider instance = new OkHttpClientProvider();

    OkHttpClientProvider() {
        super(0);
    }

    @Override
    public final qytznBqh invoke() {
        qytznBqh.qytzMWwJ builder = new qytznBqh.qytzMWwJ();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // All three limits are 15 seconds; change them together unless one is meant to differ.
        builder.qytzKBvNZ(15L, timeUnit);
        builder.qytzjWMuv(15L, timeUnit);
        builder.qytzRJ86E(15L, timeUnit);
        // Added to every client this provider builds, so it sees each request made through the
        // weather service.
        builder.qytzLDEUK(new WeatherInterceptor());
        return builder.qytz7KVX8();
    }
}
