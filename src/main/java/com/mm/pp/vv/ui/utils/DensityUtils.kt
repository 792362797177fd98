/*
 * Multiplies dp by the system display density: 8 dp at density 2 gives 16 px.
 */
package com.mm.pp.vv.ui.utils

import android.content.res.Resources

object DensityUtils {
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}
