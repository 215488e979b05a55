/*
 * Each check runs only when its flag in YbUserTool.blockAreaConfig equals 1, and it adds its type
 * code when the device matches, so the result keeps the order developer, USB, no SIM, VPN. With no
 * config the list is empty, and a config with every flag off also gives an empty list.
 */
package com.pelbenor.uibase.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.telephony.TelephonyManager
import com.pelbenor.uibase.ybkj.YbUserTool

/**
 * 按服务端下发的屏蔽区域配置检测设备，返回命中的屏蔽类型
 */
object YbDeviceCheck {
    const val TYPE_DEVELOPER = "1"
    const val TYPE_USB = "2"
    const val TYPE_NO_SIM = "3"
    const val TYPE_VPN = "4"

    fun detectBlockTypes(context: Context): List<String> {
        val config = YbUserTool.blockAreaConfig ?: return emptyList()
        val types = mutableListOf<String>()
        val resolver = context.contentResolver
        // Both Settings reads default to 0, so a setting that is missing counts as off.
        if (config.developerMode == 1 &&
            Settings.Global.getInt(resolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1) {
            types.add(TYPE_DEVELOPER)
        }
        if (config.developerUsbMode == 1 && Settings.Global.getInt(resolver, Settings.Global.ADB_ENABLED, 0) == 1) {
            types.add(TYPE_USB)
        }
        if (config.haveSimMode == 1) {
            // A missing telephony service counts the same as a SIM that is not ready; any state
            // other than SIM_STATE_READY, such as absent or locked, adds TYPE_NO_SIM.
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            if (tm == null || tm.simState != TelephonyManager.SIM_STATE_READY) types.add(TYPE_NO_SIM)
        }
        if (config.vpnMode == 1) {
            // A missing connectivity service or null capabilities leave caps null, and null ==
            // true is false, so VPN is reported only when the active network carries the VPN
            // transport.
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val caps = cm?.getNetworkCapabilities(cm.activeNetwork)
            if (caps?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true) types.add(TYPE_VPN)
        }
        return types
    }
}
