/*
 * Shows a short toast through the application instance, so YbApplication.onCreate must have run
 * first.
 */
package com.pelbenor.uibase.utils

import android.widget.Toast
import com.pelbenor.uibase.ybkj.YbApplication

object YbToast {
    fun show(msg: String) {
        Toast.makeText(YbApplication.instance, msg, Toast.LENGTH_SHORT).show()
    }
}
