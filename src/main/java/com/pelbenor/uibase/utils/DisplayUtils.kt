/*
 * Thin wrappers: dp-to-pixel conversion through the Float.dp2px extension, and the activity's
 * screen width in pixels.
 */
package com.pelbenor.uibase.utils

import android.app.Activity

object DisplayUtils {
    fun dpToPx(dp: Float): Int = dp.dp2px()

    fun getScreenWidth(activity: Activity): Int = activity.resources.displayMetrics.widthPixels
}
