package com.jz.qyuxtz.weather;

import com.jz.qyuxtz.weather.api.WeatherApiService;

import qytzxst.qytzJBb.qytz0Mx.qytzV0S5;
import qytzxst.qytzJBb.qytzkSx.qytz7zLL;

final class ServiceProvider extends qytz7zLL<WeatherApiService> implements qytzV0S5<WeatherApiService> {

    public static final ServiceProvider instance = new ServiceProvider();

    ServiceProvider() {
        super(0);
    }

    @Override
    public final WeatherApiService invoke() {
        // Goes through getRetrofit rather than building its own, so the service shares the base
        // URL and client from RetrofitProvider.
        return WeatherClient.getRetrofit(WeatherClient.instance).qytz7KVX8(WeatherApiService.class);
    }
}
