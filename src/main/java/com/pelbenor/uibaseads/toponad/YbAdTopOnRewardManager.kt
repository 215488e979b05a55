/*
 * Wraps auto-loading rewarded video ads behind one shared instance. loadFirstReward must run
 * first: it starts auto-loading once and registers the placement a second later on the main
 * thread. showReward then shows the ad if one is ready, tracks whether a reward was granted, and
 * reports start, failure and outcome to the listener. The listener is cleared after the ad closes
 * or when no ad is ready, so it must be set again before each showReward.
 */
package com.pelbenor.uibaseads.toponad

import android.app.Activity
import android.content.Context
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import com.pelbenor.uibase.ybkj.YbAppTool
import com.pelbenor.uibaseads.YbAdShowCompleteInterface
import com.pelbenor.uibaseads.YbAdTool
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class YbAdTopOnRewardManager private constructor() {

    companion object {
        val instance: YbAdTopOnRewardManager
            get() = InstanceHelper.sSingle
    }

    // Holder for the single shared instance
    object InstanceHelper {
        val sSingle: YbAdTopOnRewardManager = YbAdTopOnRewardManager()
    }

    /**
     * Set on the first loadFirstReward call so later calls return at once; nothing here resets it.
     */
    var alreadyCached: Boolean = false
    var listener: YbAdShowCompleteInterface? = null
    /**
     * Reset at the start of each show and set by onReward, so the close callback reports false
     * when the ad closed before a reward was granted.
     */
    private var rewarded: Boolean = false

    fun loadFirstReward(context: Context) {
        if (alreadyCached) return
        alreadyCached = true

        ATRewardVideoAutoAd.init(context, null, object : ATRewardVideoAutoLoadListener {
            override fun onRewardVideoAutoLoaded(placementId: String) {}
            override fun onRewardVideoAutoLoadFail(placementId: String, error: AdError) {
                YbAppTool.log("YbAdReward", "onRewardVideoAutoLoadFail: $error")
            }
        })
        // Register the placement for auto loading after a short delay
        CoroutineScope(Dispatchers.Main).launch {
            delay(1000)
            ATRewardVideoAutoAd.addPlacementId(YbAdTopOnConfig.toponRewardPlacementID)
        }
    }
    fun showReward(activity: Activity) {
        rewarded = false
        val placementId = YbAdTopOnConfig.toponRewardPlacementID
        // The placement ID doubles as the scenario ID, here and in show.
        ATRewardVideoAutoAd.entryAdScenario(placementId, placementId)

        if (ATRewardVideoAutoAd.isAdReady(placementId)) {
            ATRewardVideoAutoAd.show(activity, placementId, placementId, object : ATRewardVideoAutoEventListener() {
                override fun onReward(info: ATAdInfo) {
                    rewarded = true
                }
                override fun onRewardedVideoAdClosed(info: ATAdInfo) {
                    // Reports the reward result, then drops the listener so a later show does not
                    // notify the same caller.
                    listener?.adRewardSuccess(rewarded)
                    listener = null
                }
                override fun onRewardedVideoAdPlayStart(info: ATAdInfo) {
                    // Counts the impression from the ad info before telling the listener the ad is
                    // showing.
                    YbAdTool.appAdUploadCount(activity, info)
                    listener?.adShowSuccess()
                }
                override fun onRewardedVideoAdPlayEnd(info: ATAdInfo) {}
                override fun onRewardedVideoAdPlayClicked(info: ATAdInfo) {}
                override fun onRewardedVideoAdPlayFailed(error: AdError, info: ATAdInfo) {
                    YbAppTool.log("YbAdReward", "onRewardedVideoAdPlayFailed: $error")
                    listener?.adShowFail()
                }
            })
        } else {
            YbAppTool.log("YbAdReward", "showReward: ad not ready")
            listener?.adShowFail()
            listener = null
        }
    }
}
