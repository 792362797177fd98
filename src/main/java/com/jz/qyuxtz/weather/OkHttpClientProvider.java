/*
 * Builds the single OkHttpClient behind WeatherClient's lazy field, with 15-second connect, read
 * and write timeouts and a WeatherInterceptor added to every request.
 */
package com.jz.qyuxtz.weather;

import com.jz.qyuxtz.weather.interceptor.WeatherInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OkHttpClientProvider extends Lambda<OkHttpClient> implements Function0<OkHttpClient> {

    public static final OkHttpClientProvider instance = new OkHttpClientProvider();

    OkHttpClientProvider() {
        // Arity 0 matches Function0, and invoke runs only when the lazy value is first read.
        super(0);
    }

    @Override
    public final OkHttpClient invoke() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.connectTimeout(15L, timeUnit);
        builder.readTimeout(15L, timeUnit);
        builder.writeTimeout(15L, timeUnit);
        builder.addInterceptor(new WeatherInterceptor());
        return builder.build();
    }
}
