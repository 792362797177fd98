package com.jz.qyuxtz.weather;

import retrofit2.Retrofit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RetrofitProvider extends Lambda<Retrofit> implements Function0<Retrofit> {

    public static final RetrofitProvider instance = new RetrofitProvider();

    RetrofitProvider() {
        super(0);
    }

    @Override
    public final Retrofit invoke() {
        Retrofit.Builder builder = new Retrofit.Builder();
        // Uses the client from WeatherClient, so its 15-second limits and WeatherInterceptor apply
        // to every service built here.
        builder.client(WeatherClient.getOkHttpClient(WeatherClient.instance));
        // No trailing slash here; the endpoint paths in WeatherApiService begin with "/". The
        // weather.base.url setting points it at another site, such as the stand-in in stubs/.
        builder.baseUrl(System.getProperty("weather.base.url", "https://tianqi.so.com"));
        return builder.build();
    }
}
