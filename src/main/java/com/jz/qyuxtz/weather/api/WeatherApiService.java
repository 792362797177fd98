package com.jz.qyuxtz.weather.api;

import qytzTBQ.qytzjP87;

import qytziD6.qytzJBb.qytz3gIO;
import qytziD6.qytzJBb.qytz7cS1;

import qytzxst.qytzQRP.qytzN7RN;

public interface WeatherApiService {

    /**
     * The name in the parameter annotation must match the {areaId} placeholder; renaming one alone
     * breaks the pair.
     */
    @qytz3gIO("/air/{areaId}")
    Object fetchAirQuality(@qytz7cS1("areaId") String areaId, qytzN7RN<? super qytzjP87> continuation);

    @qytz3gIO("/weather/{areaId}")
    Object fetchWeather(@qytz7cS1("areaId") String areaId, qytzN7RN<? super qytzjP87> continuation);
}
