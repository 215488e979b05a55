/*
 * Throttles clicks, reporting a click as too fast when it comes under 400 ms after the last
 * accepted one.
 */
package com.pelbenor.uibase.utils

object CommonUtil {
    private var lastClickTime:Long = 0
    fun isFastDoubleClick(): Boolean {
        val time = System.currentTimeMillis()
        val timeD = time - lastClickTime
        if (timeD in 1..399) {
            return true
        }
        lastClickTime = time
        return false
    }
}
