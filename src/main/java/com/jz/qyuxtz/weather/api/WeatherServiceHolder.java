/*
 * Hands out the shared WeatherApiService by delegating to WeatherClient.instance, so both access
 * paths return the same lazily built object.
 */
package com.jz.qyuxtz.weather.api;

import com.jz.qyuxtz.weather.WeatherClient;

public final class WeatherServiceHolder {

    public static final WeatherServiceHolder instance = new WeatherServiceHolder();

    private WeatherServiceHolder() {
    }

    public final WeatherApiService getWeatherApiService() {
        return WeatherClient.instance.getWeatherApiService();
    }
}
