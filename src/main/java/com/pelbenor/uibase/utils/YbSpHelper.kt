/*
 * Reads and writes the device ID in the private preferences file yb_base; a missing or null stored
 * value comes back as an empty string.
 */
package com.pelbenor.uibase.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * 基础库自己的本地存储
 */
object YbSpHelper {
    private const val KEY_DEVICE_ID = "device_id"

    fun sp(context: Context): SharedPreferences =
        context.getSharedPreferences("yb_base", Context.MODE_PRIVATE)

    fun getDeviceID(context: Context): String = sp(context).getString(KEY_DEVICE_ID, "") ?: ""

    fun saveDeviceID(context: Context, deviceID: String) {
        // apply persists in the background, yet reads in this process see the new value at once.
        sp(context).edit().putString(KEY_DEVICE_ID, deviceID).apply()
    }
}
