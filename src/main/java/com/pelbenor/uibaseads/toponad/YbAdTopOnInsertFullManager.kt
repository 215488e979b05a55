/*
 * Shows the full-screen interstitial from the TopOn auto-load pool through one process-wide
 * instance, and reports the outcome to a one-shot listener. A caller sets listener and then calls
 * showInsert. If no ad is ready, failure is reported at once. Otherwise an overlay is attached and
 * success is reported only when the ad closes. The overlay's removal function is kept between
 * calls, so either the close callback or the next show removes it.
 */
package com.pelbenor.uibaseads.toponad

import android.app.Activity
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATShowConfig
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.anythink.interstitial.api.ATInterstitialAutoEventListener
import com.pelbenor.uibase.ybkj.YbAppTool
import com.pelbenor.uibaseads.YbAdShowCompleteInterface
import com.pelbenor.uibaseads.YbAdTool

class YbAdTopOnInsertFullManager private constructor() {
    /**
     * Cleared after adShowSuccess or adShowFail, so a listener hears one result at most and must
     * be set again before the next showInsert.
     */
    var listener: YbAdShowCompleteInterface? = null
    private var oaidCleanup: (() -> Unit)? = null

    companion object {
        val instance: YbAdTopOnInsertFullManager
            get() = InstanceHelper.sSingle
    }

    object InstanceHelper {
        val sSingle = YbAdTopOnInsertFullManager()
    }

    fun showInsert(activity: Activity) {
        val placementId = YbAdTopOnConfig.toponFullPlacementID

        ATInterstitialAutoAd.entryAdScenario(placementId, "full")
        // This placement ID is registered for auto-loading by
        // YbAdTopOnInsertManager.loadFirstInsert, which passes it to ATInterstitialAutoAd.init
        // alongside the inserted placement.
        if (ATInterstitialAutoAd.isAdReady(placementId)) {
            val showConfig = ATShowConfig.Builder().scenarioId("full").build()
            // Remove any overlay left from a previous show before adding a new one
            oaidCleanup?.invoke()
            oaidCleanup = YbAdOaidOverlay.showOaidOnInterstitial(activity)
            ATInterstitialAutoAd.show(activity, placementId, showConfig, object : ATInterstitialAutoEventListener() {
                override fun onInterstitialAdClicked(info: ATAdInfo) {
                }

                override fun onInterstitialAdClose(info: ATAdInfo) {
                    // The overlay and its stored cleanup are cleared before the listener is
                    // notified, so a later show has nothing stale to invoke.
                    oaidCleanup?.invoke()
                    oaidCleanup = null
                    listener?.adShowSuccess()
                    listener = null
                }

                override fun onInterstitialAdShow(info: ATAdInfo) {
                    YbAdTool.appAdUploadCount(activity, info)
                }

                override fun onInterstitialAdVideoEnd(info: ATAdInfo) {
                }

                override fun onInterstitialAdVideoError(error: AdError) {
                    YbAppTool.log("YbAdInsertFull", "onInterstitialAdVideoError: $error")
                }

                override fun onInterstitialAdVideoStart(info: ATAdInfo) {
                }

            })
        } else {
            YbAppTool.log("YbAdInsertFull", "showInsert: ad not ready")
            listener?.adShowFail()
            listener = null
        }
    }
}
