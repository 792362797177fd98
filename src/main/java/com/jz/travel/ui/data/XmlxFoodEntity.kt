/*
 * Immutable food record: a city, title and desc string lists, pic_url and bg_color.
 */
package com.jz.travel.ui.data

import androidx.annotation.Keep

/**
 * Equality compares both lists element by element.
 */
@Keep
data class XmlxFoodEntity(val city:String,
                        val title:List<String>,
                        val desc:List<String>,
                        val pic_url:String,
                        val bg_color:String)
