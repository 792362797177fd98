/*
 * Serializable air-quality snapshot: the current city's AQI and level as strings, plus ranking
 * entries.
 */
package com.jz.qyuxtz.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AirRankData(
    val currentCity: String,
    val currentAqi: String,
    val currentLevel: String,
    val rankList: List<AirRankItem>
) : Serializable
