/*
 * Pairs a life-index title with its level, both as text.
 */
package com.jz.qyuxtz.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class WeatherLifeTip(
    val title: String,
    val level: String
) : Serializable
