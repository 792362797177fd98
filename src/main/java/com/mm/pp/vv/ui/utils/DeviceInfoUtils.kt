package com.mm.pp.vv.ui.utils

import android.os.Build

/**
 * The device's values, as android.os.Build reports them.
 */
object DeviceInfoUtils {
    fun getRom(): String = Build.DISPLAY

    fun getRomVersion(): String = Build.VERSION.INCREMENTAL

    fun getBrand(): String = Build.BRAND

    fun getModel(): String = Build.MODEL
}
