/*
 * Wraps the app's backend requests in one ViewModel. Each public method collects identifiers from
 * YbAppTool, builds a parameter map and hands the Retrofit Call to enqueueCall. Most methods first
 * wait for the ID that DevicesIdUtils.getDeviceID_Oaid delivers through a callback. enqueueCall
 * logs the request, enqueues it and reduces every outcome to the response body or null. Each
 * completion therefore only checks for null and the response code. Some results are also written
 * to YbUserTool before the caller's completion runs.
 */
package com.pelbenor.uibase.ybkj.net

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.pelbenor.uibase.base.BaseViewModel
import com.pelbenor.uibase.utils.DevicesIdUtils
import com.pelbenor.uibase.utils.YbDeviceCheck
import com.pelbenor.uibase.ybkj.YbAppTool
import com.pelbenor.uibase.ybkj.YbUserTool
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 请求管理器 ViewModel
 *
 * 提供所有主要 API 请求方法
 */
class YbRequestVm(application: Application, private val api: YbApi) : BaseViewModel(application) {

    companion object {
        private const val TAG = "YbRequestVm"
    }

    /**
     * Every request goes through here. Retrofit calls onResponse even for HTTP error statuses,
     * where body() is null, so a non-2xx reply reaches onResult as null, just as a network failure
     * in onFailure does. The catch covers exceptions thrown synchronously by enqueue, such as a
     * Call that was already executed. Callers never see the HTTP status, only a body or null.
     */
    private fun <T : Any?> enqueueCall(
        call: Call<T>,
        requestName: String,
        params: Map<String, Any?>? = null,
        onResult: (T?) -> Unit
    ) {
        // The URL is read before enqueueing so that all three log lines can include it.
        val url = call.request().url()
        YbAppTool.log(TAG, "$requestName 开始请求, url=$url, 参数=$params")
        // enqueue returns at once, so the coroutine only wraps the enqueue call and its catch.
        // Clearing the ViewModel later does not cancel a Call that is already enqueued.
        viewModelScope.launch {
            try {
                call.enqueue(object : Callback<T> {
                    override fun onResponse(call: Call<T>, response: Response<T>) {
                        YbAppTool.log(TAG, "$requestName 请求成功, url=$url, 返回=${response.body()}")
                        onResult(response.body())
                    }

                    override fun onFailure(call: Call<T>, t: Throwable) {
                        YbAppTool.log(TAG, "$requestName 请求失败, url=$url, 错误=${t.message}")
                        onResult(null)
                    }
                })
            } catch (e: Throwable) {
                YbAppTool.log(TAG, "$requestName 请求异常, url=$url, 错误=${e.message}")
                onResult(null)
            }
        }
    }

    /**
     * 获取应用名称
     */
    private fun getAppName(context: Context): String {
        // Uses the manifest application label, resolved through the package manager, so the value
        // sent can follow the device language.
        return context.applicationInfo.loadLabel(context.packageManager).toString()
    }

    /**
     * 上报隐私已读（屏蔽类型 7）
     */
    fun reportPrivacyRead(context: Context, completion: ((Boolean) -> Unit)? = null) {
        // Sends the single block type "7" through blockUpUser, so success means the server replied
        // with code 0.
        blockUpUser(context, listOf("7")) { success ->
            completion?.invoke(success)
        }
    }

    /**
     * 检测违规类型，有则上报
     */
    fun checkAndReportBlockTypes(context: Context, completion: ((Boolean) -> Unit)? = null) {
        val types = YbDeviceCheck.detectBlockTypes(context).map { it.toInt().toString() }
        // An empty detection result counts as success and sends nothing, whereas blockUpUser
        // reports false for an empty list.
        if (types.isEmpty()) {
            completion?.invoke(true)
            return
        }
        blockUpUser(context, types) { success -> completion?.invoke(success) }
    }

    /**
     * 提交反馈意见
     */
    fun addFeedback(
        context: Context,
        feedbackContent: String,
        completion: (Boolean) -> Unit
    ) {
        // The parameters are built only when the asynchronous ID lookup calls back, so nothing is
        // sent before it completes.
        DevicesIdUtils.getDeviceID_Oaid(context) { oaidStr ->
            val channel = YbAppTool.getAppChannel(context)
            val weishiAppId = YbAppTool.getAppBackID(context)
            val params = mapOf(
                "feedbackContent" to feedbackContent,
                "channel" to channel,
                "oaid" to oaidStr,
                "weishiAppId" to weishiAppId
            )
            val call = api.addFeedback(params)
            // Success requires the body's data to equal true; a null body, false or any
            // non-Boolean data gives false.
            enqueueCall(call, "意见反馈", params) { response ->
                completion(response?.data == true)
            }
        }
    }

    /**
     * 违规屏蔽用户上报
     */
    fun blockUpUser(context: Context, blockTypes: List<String>, completion: (Boolean) -> Unit) {
        if (blockTypes.isEmpty()) {
            completion(false)
            return
        }

        DevicesIdUtils.getDeviceID_Oaid(context) { oaidStr ->
            val weishiAppId = YbAppTool.getAppBackID(context)
            val channel = YbAppTool.getAppChannel(context)

            val params = mapOf(
                "oaid" to oaidStr,
                "weishiAppId" to weishiAppId,
                "channel" to channel,
                "blockType" to blockTypes
            )
            val call = api.blockUpUser(params)
            // Code 0 gives true; code 1 or a null body gives false.
            enqueueCall(call, "屏蔽用户上报", params) { response ->
                completion(response != null && response.code.toInt() == 0)
            }
        }
    }

    /**
     * 获取广告配置
     */
    fun getAdConfig(context: Context, completion: (Any?) -> Unit) {
        DevicesIdUtils.getDeviceID_Oaid(context) { oaidStr ->
            val weishiAppId = YbAppTool.getAppBackID(context)
            val appName = getAppName(context)
            val channel = YbAppTool.getAppChannel(context)
            val lastVersion = YbAppTool.getAppVersionName(context)
            // This map only feeds the log line, because the request passes the same five values as
            // separate arguments below.
            val params = mapOf(
                "weishiAppId" to weishiAppId,
                "appName" to appName,
                "channel" to channel,
                "lastVersion" to lastVersion,
                "oaid" to oaidStr
            )
            val call = api.getAdConfig(weishiAppId, appName, channel, lastVersion, oaidStr)
            enqueueCall(call, "广告配置", params) { response ->
                var dataMap: Map<*, *>? = null
                // On code 0, data that is not a map becomes null through the safe cast, and that
                // null is both stored and returned. On failure nothing is stored and completion
                // gets null.
                if (response != null && response.code.toInt() == 0) {
                    dataMap = response.data as? Map<*, *>
                    YbUserTool.setAdConfig(dataMap)
                }
                completion(dataMap)
            }
        }
    }

    /**
     * 查询屏蔽区域
     */
    fun queryBlockArea(context: Context, completion: (YbBlockAreaBean?) -> Unit) {
        // Unlike the other requests, this one does not wait for the device ID lookup, so it is
        // sent immediately.
        val channel = YbAppTool.getAppChannel(context)
        val weishiAppId = YbAppTool.getAppBackID(context)
        val params = mapOf(
            "channel" to channel,
            "weishiAppId" to weishiAppId
        )
        val call = api.queryBlockArea(channel, weishiAppId)
        enqueueCall(call, "查询屏蔽区域", params) { response ->
            if (response != null && response.code.toInt() == 0) {
                // The config is stored before the caller's completion runs.
                YbUserTool.setBlockAreaConfig(response.data)
                completion(response.data)
            } else {
                completion(null)
            }
        }
    }

    /**
     * 保存用户信息
     */
    fun saveAppUserInfo(context: Context, completion: (Boolean) -> Unit) {
        DevicesIdUtils.getDeviceID_Oaid(context) { oaidStr ->
            val appName = getAppName(context)
            // The channel value is sent under the key platform here.
            val platform = YbAppTool.getAppChannel(context)
            val version = YbAppTool.getAppVersionName(context)
            val weishiAppId = YbAppTool.getAppBackID(context)
            val params = mapOf(
                "appName" to appName,
                "oaid" to oaidStr,
                "platform" to platform,
                "version" to version,
                "weishiAppId" to weishiAppId
            )
            val call = api.saveAppUserInfo(params)
            enqueueCall(call, "用户注册", params) { response ->
                val success = response != null && response.code.toInt() == 0
                // The flag is written on every result, so a failed call records false even after
                // an earlier success.
                YbUserTool.setAppUserLogin(success)
                completion(success)
            }
        }
    }

    /**
     * 保存收益信息
     */
    fun saveOaIdInfo(context: Context, ecpm: String, publisherRevenue: Double, completion: (Boolean) -> Unit) {
        DevicesIdUtils.getDeviceID_Oaid(context) { oaidStr ->
            val platform = YbAppTool.getAppChannel(context)
            val weishiAppId = YbAppTool.getAppBackID(context)
            val params = mapOf(
                "ecpm" to ecpm,
                "publisherRevenue" to publisherRevenue,
                "oaid" to oaidStr,
                "platform" to platform,
                "weishiAppId" to weishiAppId
            )
            val call = api.saveOaIdInfo(params)
            // Unlike the other endpoints, success here needs code 200, so a body with code 0
            // reports false.
            enqueueCall(call, "收益上传", params) { response ->
                completion(response != null && response.code.toInt() == 200)
            }
        }
    }
}
