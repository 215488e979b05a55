/*
 * Logs an error-level message under the fixed tag YbLog.
 */
package com.pelbenor.uibase.utils

import android.util.Log

object YbLog {
    fun error(msg: String) {
        Log.e("YbLog", msg)
    }
}
