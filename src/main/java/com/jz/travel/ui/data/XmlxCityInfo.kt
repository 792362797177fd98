/*
 * Immutable city record with the same seven fields as QytzCityInfo, yet the two never compare
 * equal.
 */
package com.jz.travel.ui.data

import androidx.annotation.Keep

/**
 * Excluded from shrinking and renaming.
 */
@Keep
data class XmlxCityInfo(val image: Int,
                        val image2: Int,
                        val name: String,
                        val suggest: String,
                        val content: String,
                        val journey: String,
                        val food:String)
