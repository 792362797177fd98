/*
 * One day's forecast with every field a display string; the icon is optional and defaults to null.
 */
package com.jz.qyuxtz.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Weather7Day(
    val date: String, // 日期
    val weather: String, // 天气描述
    val temperature: String, // 气温
    val wind: String, // 风向风力
    val weatherIcon: String? = null
) : Serializable
