/*
 * Loads and shows splash ads with ATSplashAd for two placements, whose IDs are read from
 * YbAdTopOnConfig at each load. showSplash loads the cold-start ad and shows it straight into the
 * caller's container. The warm-start ad is loaded ahead by loadHotSplash into hotSplash, which
 * reports to hotListen. showHotSplash later uses up that ad, first pointing hotListen at its own
 * dismiss. Both fields live on the one shared instance, so the listener set last receives every
 * hot callback.
 */
package com.pelbenor.uibaseads.toponad

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdListener
import com.pelbenor.uibase.ybkj.YbAppTool
import com.pelbenor.uibaseads.YbAdTool

/**
 * 开屏广告：冷启动开屏直接展示在给定容器中；热启动开屏先加载（可在进入后台时预加载），
 * 加载结果通过 hotListen 通知，由 YbAdSplashShowActivity 展示
 */
class YbAdTopOnSplashManager private constructor() {
    private var hotSplash: ATSplashAd? = null
    /**
     * The listener built in loadHotSplash reads this field each time a callback fires, so
     * replacing it later redirects the callbacks of an ad that is already loading or showing.
     */
    private var hotListen: YbAdHotSplashInterface? = null

    companion object {
        val instance: YbAdTopOnSplashManager
            get() = InstanceHelper.sSingle
    }

    object InstanceHelper {
        val sSingle = YbAdTopOnSplashManager()
    }

    fun showSplash(activity: Activity, container: ViewGroup, fData: () -> Unit, dismiss: () -> Unit) {
        var splash: ATSplashAd? = null
        splash = ATSplashAd(activity, YbAdTopOnConfig.toponSplashPlacementID, object : ATSplashAdListener {
            override fun onAdLoaded(isTimeout: Boolean) {
                // When isTimeout is true the ad is neither shown nor reported through fData.
                if (isTimeout) return
                fData()
                splash?.show(activity, container)
            }

            override fun onAdLoadTimeout() = dismiss()

            override fun onNoAdError(error: AdError) {
                YbAppTool.log("YbAdSplash", "onNoAdError: $error")
                dismiss()
            }

            override fun onAdShow(info: ATAdInfo) = YbAdTool.appAdUploadCount(activity, info)

            override fun onAdClick(info: ATAdInfo) {}

            override fun onAdDismiss(info: ATAdInfo) = dismiss()
        })
        splash.loadAd()
    }

    fun setHotListen(listen: YbAdHotSplashInterface?) {
        hotListen = listen
    }

    fun isHotSplashReady(): Boolean = hotSplash?.isAdReady() == true

    /** 进入后台时预加载，加载结果不通知任何人 */
    fun loadHotSplashCache(context: Context) {
        // Cleared first so the preload's results reach no listener set earlier.
        hotListen = null
        loadHotSplash(context)
    }

    fun loadHotSplash(context: Context) {
        hotSplash = ATSplashAd(context, YbAdTopOnConfig.toponOpenPlacementID, object : ATSplashAdListener {
            override fun onAdLoaded(isTimeout: Boolean) {
                if (!isTimeout) hotListen?.loadSuccess()
            }

            override fun onAdLoadTimeout() {
                hotListen?.loadFail()
            }

            override fun onNoAdError(error: AdError) {
                YbAppTool.log("YbAdHotSplash", "onNoAdError: $error")
                hotListen?.loadFail()
            }

            override fun onAdShow(info: ATAdInfo) {}

            override fun onAdClick(info: ATAdInfo) {}

            override fun onAdDismiss(info: ATAdInfo) {
                hotListen?.loadDismiss()
            }
        })
        hotSplash?.loadAd()
    }

    /** 展示已加载的热启动开屏，关闭（或没有可展示的广告）时调用 dismiss */
    fun showHotSplash(activity: Activity, container: ViewGroup, dismiss: () -> Unit) {
        val splash = hotSplash
        if (splash == null || !splash.isAdReady()) {
            dismiss()
            return
        }
        // Swapping the listener sends this ad's later failure or dismiss callbacks to the caller's
        // dismiss; loadSuccess does nothing, since the ad is already loaded.
        hotListen = object : YbAdHotSplashInterface {
            override fun loadSuccess() {}
            override fun loadFail() = dismiss()
            override fun loadDismiss() = dismiss()
        }
        // Cleared before show, so isHotSplashReady turns false and the same ad cannot be shown
        // twice.
        hotSplash = null
        splash.show(activity, container)
    }
}
