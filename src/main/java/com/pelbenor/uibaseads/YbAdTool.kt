/*
 * A show request is refused without the SDK init flag or with a closed switch; refused requests
 * either return silently or report false or dismiss through their callbacks. Interstitials go
 * through one shared manager instance, so the listener set last receives the result, while native
 * ads keep one manager per key and one tagged ad view per container.
 */
package com.pelbenor.uibaseads

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.anythink.core.api.ATAdInfo
import com.anythink.nativead.api.ATNativeAdView
import com.pelbenor.uibase.ybkj.YbAppTool
import com.pelbenor.uibase.ybkj.YbUserTool
import com.pelbenor.uibase.ybkj.net.YbAppNet
import com.pelbenor.uibaseads.toponad.YbAdInsertInterface
import com.pelbenor.uibaseads.toponad.YbAdTopOnConfig
import com.pelbenor.uibaseads.toponad.YbAdTopOnInsertManager
import com.pelbenor.uibaseads.toponad.YbAdTopOnNativeManager
import com.pelbenor.uibaseads.toponad.YbAdTopOnSplashManager

/**
 * 广告入口：每次展示前检查广告配置开关（总开关 + 各广告位的键）和 SDK 是否已初始化
 */
object YbAdTool {
    private const val TAG = "YbAdTool"
    private const val NATIVE_AD_TAG = "yb_native_ad"

    /** 是否在广告上显示 OAID 角标 */
    var showOaidOverlay = false

    /** 插屏未就绪时的最多请求次数 */
    var insertRetryCount = 3

    private var tabInsertListener: YbAdInsertInterface? = null
    /**
     * One manager per placement key, created on first use and kept for the life of the process.
     */
    private val nativeManagers = mutableMapOf<String, YbAdTopOnNativeManager>()

    /**
     * Example: with the total switch on and the key "splash" absent from the config, both checks
     * pass and the ad is allowed.
     */
    fun checkADOpen(key: String, context: Context): Boolean =
        YbUserTool.appTotalOpen(context) && YbUserTool.adSwitchOpen(context, key)

    private fun adReady(key: String, context: Context): Boolean =
        YbAdTopOnConfig.isInitSuccess && checkADOpen(key, context)

    /** 切换底部 tab 时的插屏结果监听 */
    fun initTabDetailAdListener() {
        tabInsertListener = object : YbAdInsertInterface {
            override fun insertFinish(showSuccess: Boolean) {
                YbAppTool.log(TAG, "tab 插屏结束, 是否展示=$showSuccess")
            }
        }
    }

    fun showTabChangeInsert(activity: Activity) {
        if (!adReady("tabInsert", activity)) return
        // showCodeFInsert also sets this listener, so whichever call runs last receives
        // insertFinish; before initTabDetailAdListener runs the listener is null.
        YbAdTopOnInsertManager.instance.listen = tabInsertListener
        YbAdTopOnInsertManager.instance.showInsert(activity)
    }

    /**
     * 冷启动开屏：有广告时先 fData 再展示，关闭或没有广告时调用 dismiss
     */
    fun showCodeFSplashByView(activity: Activity, container: ViewGroup, fData: () -> Unit, dismiss: () -> Unit) {
        // An empty splash placement ID counts as no ad, so dismiss runs right away and the
        // caller's flow continues.
        if (!adReady("splash", activity) || YbAdTopOnConfig.toponSplashPlacementID.isEmpty()) {
            dismiss()
            return
        }
        YbAdTopOnSplashManager.instance.showSplash(activity, container, fData, dismiss)
    }

    /** 在当前 Activity 上展示插屏，结束时回调是否展示成功 */
    fun showCodeFInsert(completion: (Boolean) -> Unit) {
        // Needs a current activity from YbAdApplication; with none, completion(false) is called at
        // once.
        val activity = YbAdApplication.currentActivity()
        if (activity == null || !adReady("insert", activity)) {
            completion(false)
            return
        }
        YbAdTopOnInsertManager.instance.listen = object : YbAdInsertInterface {
            override fun insertFinish(showSuccess: Boolean) = completion(showSuccess)
        }
        YbAdTopOnInsertManager.instance.showInsert(activity)
    }

    /**
     * 信息流广告：只在容器底部加入一个广告视图，容器原有内容不变
     */
    fun showADNative(key: String, activity: Activity, container: FrameLayout) {
        if (!adReady(key, activity) || YbAdTopOnConfig.toponNativePlacementID.isEmpty()) return
        // Reuses the tagged view from an earlier call, so repeated calls on one container load
        // into the same view instead of stacking new ones.
        val adView = container.findViewWithTag<ATNativeAdView>(NATIVE_AD_TAG) ?: ATNativeAdView(activity).also {
            it.tag = NATIVE_AD_TAG
            container.addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        }
        nativeManagers.getOrPut(key) { YbAdTopOnNativeManager() }.loadNativeAd(activity, adView)
    }

    fun showMineADNative(activity: Activity, container: FrameLayout) {
        // The mine-page native ad uses the key minenav for both its switch and its manager.
        showADNative("minenav", activity, container)
    }

    /** 广告展示后上传本次收益 */
    fun appAdUploadCount(activity: Activity, info: ATAdInfo) {
        // The eCPM is sent as text with the revenue value from the ad info; the result is only
        // logged.
        YbAppNet.uploadRevenue(activity, info.ecpm.toString(), info.publisherRevenue) { success ->
            YbAppTool.log(TAG, "收益上传: $success")
        }
    }
}
