/*
 * One hourly forecast entry, with every value kept as text.
 */
package com.jz.qyuxtz.data

import androidx.annotation.Keep
import java.io.Serializable

/**
 * windLevel defaults to null, so callers may leave it out.
 */
@Keep
data class WeatherHour(
    val hour: String,
    val weather: String,
    val temperature: String,
    val wind: String,
    val windLevel: String? = null
) : Serializable
