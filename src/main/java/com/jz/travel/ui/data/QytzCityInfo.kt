/*
 * Immutable city record holding two integer images, a name and four text fields.
 */
package com.jz.travel.ui.data

import androidx.annotation.Keep

/**
 * Kept through code shrinking so member names stay unchanged.
 */
@Keep
data class QytzCityInfo(val image: Int,
                        val image2: Int,
                        val name: String,
                        val suggest: String,
                        val content: String,
                        val journey: String,
                        val food:String)
