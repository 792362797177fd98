package com.jz.qyuxtz.data

import androidx.annotation.Keep
import java.io.Serializable

// 城市搜索实体类
@Keep
data class CityInfo(
    val name: String, // 城市名（北京）
    val areaId: String, // 区划代码
    val province: String // 省份名称
) : Serializable
