/*
 * Holds the weather networking stack as three chained Kotlin lazies. Reading the service builds
 * Retrofit, which builds the OkHttpClient, each only on first access and then reused. The static
 * getters that take a WeatherClient let the provider lambdas reach the private accessors.
 */
package com.jz.qyuxtz.weather;

import com.jz.qyuxtz.weather.api.WeatherApiService;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherClient {

    public static final WeatherClient instance = new WeatherClient();

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still build only one
     * client.
     */
    private static final Lazy okHttpClientLazy = LazyKt.lazy(OkHttpClientProvider.instance);

    private static final Lazy retrofitLazy = LazyKt.lazy(RetrofitProvider.instance);

    private static final Lazy weatherApiServiceLazy = LazyKt.lazy(ServiceProvider.instance);

    private WeatherClient() {
    }

    public static final Retrofit getRetrofit(WeatherClient client) {
        return client.retrofit();
    }

    private final OkHttpClient okHttpClient() {
        Object value = okHttpClientLazy.getValue();
        // Checks the value before the cast and fails with the accessor name if a provider returned
        // null.
        Intrinsics.checkNotNullExpressionValue(value, "<get-okHttpClient>(...)");
        return (OkHttpClient) value;
    }

    public static final OkHttpClient getOkHttpClient(WeatherClient client) {
        return client.okHttpClient();
    }

    private final Retrofit retrofit() {
        Object value = retrofitLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-retrofit>(...)");
        return (Retrofit) value;
    }

    public final WeatherApiService getWeatherApiService() {
        Object value = weatherApiServiceLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-weatherApiService>(...)");
        return (WeatherApiService) value;
    }
}
