/*
 * Preloads the inserted and full-screen interstitial placements once per process, then shows the
 * inserted one. While the SDK reports that ad as still loading, it retries on a one-second timer.
 * loadFirstInsert must run first, because it passes the screen size to both placements and starts
 * the auto-load pool that this class and YbAdTopOnInsertFullManager both query. showInsert starts
 * a countdown of YbAdTool.insertRetryCount attempts, and each attempt shows the ad, schedules the
 * next attempt, or reports failure. The single listen callback gets true when a shown ad closes
 * and false when attempts run out, and is then cleared.
 */
package com.pelbenor.uibaseads.toponad

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATShowConfig
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.anythink.interstitial.api.ATInterstitialAutoEventListener
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener
import com.pelbenor.uibase.ybkj.YbAppTool
import com.pelbenor.uibaseads.YbAdTool

class YbAdTopOnInsertManager private constructor() {
    var listen: YbAdInsertInterface? = null
    /**
     * True from the ad's show callback until its close callback.
     */
    var insertShow = false
    /**
     * Set only after init has run, so a call with no configured placement IDs leaves it false and
     * a later call tries again.
     */
    var alreadyCached = false
    /**
     * Holds the overlay-removal function that YbAdOaidOverlay returned for the ad currently on
     * screen.
     */
    private var onAdClosed: (() -> Unit)? = null

    companion object {
        val instance: YbAdTopOnInsertManager
            get() = InstanceHelper.sSingle
    }

    object InstanceHelper {
        val sSingle = YbAdTopOnInsertManager()
    }

    fun loadFirstInsert(context: Context) {
        if (alreadyCached) return

        val insertPID = YbAdTopOnConfig.toponInsertPlacementID

        val displayMetrics = context.resources.displayMetrics
        // Multiplying by 1.0 passes the sizes as Double values rather than Int.
        val screenWidth = displayMetrics.widthPixels * 1.0
        val screenHeight = displayMetrics.heightPixels * 1.0
        val extras = mutableMapOf<String, Any>(
            "key_width" to screenWidth,
            "key_height" to screenHeight
        )

        // Empty placement IDs are skipped both here and in the init list below.
        if (insertPID.isNotEmpty()) {
            ATInterstitialAutoAd.setLocalExtra(insertPID, extras)
        }

        if (YbAdTopOnConfig.toponFullPlacementID.isNotEmpty()) {
            ATInterstitialAutoAd.setLocalExtra(YbAdTopOnConfig.toponFullPlacementID, extras)
        }

        val placementIDs = mutableListOf<String>()
        if (insertPID.isNotEmpty()) {
            placementIDs.add(insertPID)
        }
        if (YbAdTopOnConfig.toponFullPlacementID.isNotEmpty()) {
            placementIDs.add(YbAdTopOnConfig.toponFullPlacementID)
        }

        if (placementIDs.isEmpty()) return

        ATInterstitialAutoAd.init(context, placementIDs.toTypedArray(), object : ATInterstitialAutoLoadListener {
            override fun onInterstitialAutoLoadFail(placementId: String, adError: AdError) {
                YbAppTool.log("YbAdInsert", "onInterstitialAutoLoadFail: $adError")
            }

            override fun onInterstitialAutoLoaded(placementId: String) {
            }
        })

        alreadyCached = true
    }

    fun showInsert(activity: Activity) {
        val maxRetryCount = YbAdTool.insertRetryCount
        showInsertCount(activity, maxRetryCount)
    }

    fun showInsertCount(activity: Activity, count: Int) {
        val insertPID = YbAdTopOnConfig.toponInsertPlacementID
        val maxRetryCount = YbAdTool.insertRetryCount
        // Turns the remaining count into a 1-based attempt number: with insertRetryCount 3, calls
        // with count 3, 2 and 1 log attempts 1, 2 and 3.
        val attempt = maxRetryCount - count + 1

        YbAppTool.log("YbAdInsert", "插屏请求, 第${attempt}次请求, 剩余重试=$count")

        ATInterstitialAutoAd.entryAdScenario(insertPID, "insert")
        if (ATInterstitialAutoAd.isAdReady(insertPID)) {
            val showConfig = ATShowConfig.Builder().scenarioId("insert").build()
            // Removes any overlay left by an earlier show before a new one is attached.
            onAdClosed?.invoke()
            onAdClosed = YbAdOaidOverlay.showOaidOnInterstitial(activity)
            ATInterstitialAutoAd.show(activity, insertPID, showConfig, object : ATInterstitialAutoEventListener() {
                override fun onInterstitialAdClicked(info: ATAdInfo) {
                }

                override fun onInterstitialAdClose(info: ATAdInfo) {
                    insertShow = false
                    onAdClosed?.invoke()
                    onAdClosed = null
                    listen?.insertFinish(true)
                    listen = null
                }

                override fun onInterstitialAdShow(info: ATAdInfo) {
                    insertShow = true
                    YbAppTool.log("YbAdInsert", "插屏展示成功, 第${attempt}次请求")
                    YbAdTool.appAdUploadCount(activity, info)
                }

                override fun onInterstitialAdVideoEnd(info: ATAdInfo) {
                }

                override fun onInterstitialAdVideoError(error: AdError) {
                    YbAppTool.log("YbAdInsert", "插屏播放错误, 第${attempt}次请求, error: $error")
                }

                override fun onInterstitialAdVideoStart(info: ATAdInfo) {
                }

            })
        } else {
            val status = ATInterstitialAutoAd.checkAdStatus(insertPID)
            // Still loading: retry after one second while retries remain
            if (status.isLoading && count > 1) {
                YbAppTool.log("YbAdInsert", "插屏未就绪, 第${attempt}次请求, 广告加载中, 1秒后重试")
                // Posted to the main looper, so the retry runs on the UI thread whichever thread
                // called; the same activity is reused for the next attempt.
                Handler(Looper.getMainLooper()).postDelayed({
                    showInsertCount(activity, count - 1)
                }, 1000)
            } else {
                YbAppTool.log("YbAdInsert", "插屏未就绪, 第${attempt}次请求失败, isLoading=${status.isLoading}, 无剩余重试")
                // Reached when the ad is not loading, or on the last attempt (count 1 or less). A
                // starting count of 3 therefore gives at most three checks, about one second
                // apart.
                listen?.insertFinish(false)
                listen = null
            }
        }
    }
}
