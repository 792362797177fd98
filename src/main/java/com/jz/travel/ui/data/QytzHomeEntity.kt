/*
 * Immutable record of eleven strings: id, city, title, seven *_msg text fields and pic_url.
 */
package com.jz.travel.ui.data

import androidx.annotation.Keep

@Keep
data class QytzHomeEntity(
    val id: String,
    val city: String,
    val title: String,
    val xuan_msg: String,
    val open_msg: String,
    val piao_msg: String,
    val playaddress_msg: String,
    val playline_msg: String,
    val eat_msg: String,
    val history_msg: String,
    val pic_url: String
)
