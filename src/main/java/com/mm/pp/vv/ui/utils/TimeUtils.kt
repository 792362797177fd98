/*
 * Formats epoch milliseconds as text in a caller-given pattern and the default locale.
 */
package com.mm.pp.vv.ui.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TimeUtils {
    companion object {
        fun formatTime(millis: Long, pattern: String): String =
            SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
    }
}
