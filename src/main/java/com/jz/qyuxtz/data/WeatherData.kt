/*
 * Holds one weather report: current conditions, air-quality readings with their levels, and lists
 * of seven-day, hourly and life-index entries, all kept as text.
 */
package com.jz.qyuxtz.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class WeatherData(
    val weather: String,
    val temperature: String,
    val wind: String,
    val air: String,
    //AQI相关信息
    val aqi: String,
    val level: String,
    val tip: String,
    val pm25: String,
    val pm25Level: String,
    val pm10: String,
    val pm10Level: String,
    val o3: String,
    val o3Level: String,
    val no2: String,
    val no2Level: String,
    val so2: String,
    val so2Level: String,
    //未来7天天气
    val weather7Days: List<Weather7Day>,
    //逐小时天气
    val weatherHours: List<WeatherHour>,
    //天气生活指数
    val weatherLife: List<WeatherLifeTip>,
    //明天天气生活指数
    val tomorrowWeatherLife: List<WeatherLifeTip>
) : Serializable
