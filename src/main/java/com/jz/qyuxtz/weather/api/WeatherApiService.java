/*
 * Declares two suspend-style Retrofit calls that return the raw ResponseBody for callers to parse.
 */
package com.jz.qyuxtz.weather.api;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

public interface WeatherApiService {

    /**
     * The leading slash makes the path resolve from the host root, dropping any path in the base
     * URL.
     */
    @GET("/air/{areaId}")
    Object fetchAirQuality(@Path("areaId") String areaId, Continuation<? super ResponseBody> continuation);

    @GET("/weather/{areaId}")
    Object fetchWeather(@Path("areaId") String areaId, Continuation<? super ResponseBody> continuation);
}
