/*
 * Creates the Retrofit-generated WeatherApiService implementation. WeatherClient's lazy runs it on
 * first use, which forces the lazy Retrofit and, through it, the OkHttpClient to be built.
 */
package com.jz.qyuxtz.weather;

import com.jz.qyuxtz.weather.api.WeatherApiService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ServiceProvider extends Lambda<WeatherApiService> implements Function0<WeatherApiService> {

    public static final ServiceProvider instance = new ServiceProvider();

    ServiceProvider() {
        super(0);
    }

    @Override
    public final WeatherApiService invoke() {
        return WeatherClient.getRetrofit(WeatherClient.instance).create(WeatherApiService.class);
    }
}
