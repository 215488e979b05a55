/*
 * Resolves a device identifier and keeps it in the in-memory DEVICE_ID. The OAID from the Umeng
 * SDK is used when it is non-empty; otherwise the value falls back to a persisted ID, then
 * ANDROID_ID. getCachedDeviceId returns the initial value until the getDeviceID_Oaid callback has
 * run.
 */
package com.pelbenor.uibase.utils

import android.content.Context
import android.provider.Settings
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.listener.OnGetOaidListener

object DevicesIdUtils {
    private var DEVICE_ID = ""

    /**
     * 获取设备唯一标识：先读取已保存的值，若没有，则获取ANDROID_ID，并保存数据，不需要重复获取
     */
    private fun getDeviceID(context: Context): String {
        if(DEVICE_ID.isNotEmpty()) {
            return DEVICE_ID
        } else {
            // The order is persisted value, then ANDROID_ID, then a fixed fallback. Whichever wins
            // is saved back, even when it was just read from storage.
            var deviceID = YbSpHelper.getDeviceID(context)
            if (deviceID.isEmpty()) {
                deviceID =
                    Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            }
            if (deviceID.isEmpty()) {
                deviceID = "ybkjid"
            }
            YbSpHelper.saveDeviceID(context, deviceID)
            DEVICE_ID = deviceID
            return deviceID
        }
    }

    /**
     * 获取OAID，若没有，则使用ANDROID_ID
     */
    fun getDeviceID_Oaid(context: Context, completion: ( (String) -> Unit) ) {
        UMConfigure.getOaid(context, object : OnGetOaidListener {
            override fun onGetOaid(oaid: String?) {
                if (oaid.isNullOrEmpty()) {
                    DEVICE_ID = getDeviceID(context)
                } else {
                    DEVICE_ID = oaid
                }
                // The result reaches callers only through this callback, after the SDK answers,
                // and is never a return value.
                completion(DEVICE_ID)
            }
        })
    }

    fun getCachedDeviceId():String {
        return DEVICE_ID
    }
}
