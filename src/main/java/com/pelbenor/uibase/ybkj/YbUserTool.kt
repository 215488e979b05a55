/*
 * The ad config is held in memory and mirrored as JSON in the yb_base preferences, and
 * adSwitchOpen loads it back from there on its first use after a restart. The block-area config
 * and the login flag live only in memory and reset with the process.
 */
package com.pelbenor.uibase.ybkj

import android.content.Context
import com.pelbenor.uibase.utils.YbSpHelper
import com.pelbenor.uibase.ybkj.net.YbBlockAreaBean
import org.json.JSONObject

/**
 * 用户与服务端下发配置：广告开关（保存在本地，下次启动仍有效）、屏蔽区域、注册状态
 */
object YbUserTool {
    private const val KEY_AD_CONFIG = "ad_config"
    /** 广告总开关在广告配置中的键 */
    const val AD_TOTAL = "total"

    private var adConfigMap: Map<*, *>? = null
    var blockAreaConfig: YbBlockAreaBean? = null
        private set
    var isAppUserLogin = false
        private set

    fun setAdConfig(config: Map<*, *>?) {
        adConfigMap = config
        // Passing null writes a null string, which removes the saved config; after a restart no
        // config is found and every switch reads as closed.
        YbSpHelper.sp(YbApplication.instance).edit()
            .putString(KEY_AD_CONFIG, config?.let { JSONObject(it).toString() }).apply()
    }

    fun setBlockAreaConfig(config: YbBlockAreaBean?) {
        blockAreaConfig = config
    }

    fun setAppUserLogin(login: Boolean) {
        isAppUserLogin = login
    }

    /**
     * 广告开关：没有任何广告配置时为关；有配置时，配置中没有的键视为开，值为 1 为开
     */
    fun adSwitchOpen(context: Context, key: String): Boolean {
        // The in-memory map wins; otherwise the saved JSON is parsed and cached, so later changes
        // to the preferences are not read again. Malformed JSON makes JSONObject throw.
        val config = adConfigMap ?: YbSpHelper.sp(context).getString(KEY_AD_CONFIG, null)?.let { json ->
            val obj = JSONObject(json)
            obj.keys().asSequence().associateWith { obj.get(it) }
        }?.also { adConfigMap = it } ?: return false
        val value = config[key] ?: return true
        // Example: 1, 1.0 and "1" all count as open; 0, "true" and "01" count as closed.
        return (value as? Number)?.toInt() == 1 || value.toString() == "1"
    }

    fun appTotalOpen(context: Context): Boolean = adSwitchOpen(context, AD_TOTAL)
}
