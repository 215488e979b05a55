package com.pelbenor.uibase.utils

import android.app.Activity
import android.content.res.Resources

object DisplayUtils {
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    fun getScreenWidth(activity: Activity): Int = activity.resources.displayMetrics.widthPixels
}
