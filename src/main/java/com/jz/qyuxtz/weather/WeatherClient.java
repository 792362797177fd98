package com.jz.qyuxtz.weather;

import com.jz.qyuxtz.weather.api.WeatherApiService;

import qytzTBQ.qytznBqh;

import qytziD6.qytzmyBm;

import qytzxst.qytz3gIO;
import qytzxst.qytzEjbN;
import qytzxst.qytzJBb.qytzkSx.qytz22eN;

/**
 * Holds the client, builder and service providers. The service comes from the builder, which in
 * turn takes its client from okHttpClientLazy.
 */
public final class WeatherClient {

    public static final WeatherClient instance = new WeatherClient();

    private static final qytzEjbN okHttpClientLazy = qytz3gIO.qytz7KVX8(OkHttpClientProvider.instance);

    private static final qytzEjbN retrofitLazy = qytz3gIO.qytz7KVX8(RetrofitProvider.instance);

    private static final qytzEjbN weatherApiServiceLazy = qytz3gIO.qytz7KVX8(ServiceProvider.instance);

    private WeatherClient() {
    }

    /**
     * Static so the package's providers can reach the private getters through
     * WeatherClient.instance.
     */
    public static final qytzmyBm getRetrofit(WeatherClient client) {
        return client.retrofit();
    }

    private final qytznBqh okHttpClient() {
        Object value = okHttpClientLazy.getValue();
        qytz22eN.qytzjWMuv(value, "<get-okHttpClient>(...)");
        return (qytznBqh) value;
    }

    public static final qytznBqh getOkHttpClient(WeatherClient client) {
        return client.okHttpClient();
    }

    private final qytzmyBm retrofit() {
        Object value = retrofitLazy.getValue();
        qytz22eN.qytzjWMuv(value, "<get-retrofit>(...)");
        return (qytzmyBm) value;
    }

    public final WeatherApiService getWeatherApiService() {
        Object value = weatherApiServiceLazy.getValue();
        qytz22eN.qytzjWMuv(value, "<get-weatherApiService>(...)");
        return (WeatherApiService) value;
    }
}
