/*
 * One ranking row with every field a string, the rank included, held in AirRankData.rankList.
 */
package com.jz.qyuxtz.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AirRankItem(
    val rank: String,
    val cityName: String,
    val aqiDesc: String
) : Serializable
