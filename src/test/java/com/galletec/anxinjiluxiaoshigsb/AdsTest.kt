/*
 * Runs the app's ad paths under Robolectric, with the ad switches set as if the config server had
 * answered earlier. With ads on but no fill, the launch screen still opens MainActivity, and the
 * home tab keeps an empty native slot beside a full calendar. A return from the background asks
 * for a hot splash but opens nothing. With ads off, the SDK is not initialized and nothing is
 * requested. It also presses each reward tip button and checks that an ad show uploads revenue to
 * the local ConfigServer.
 */
package com.galletec.anxinjiluxiaoshigsb

import android.view.View
import android.widget.TextView
import com.anythink.core.api.ATAdInfo
import com.anythink.nativead.api.ATNativeAdView
import com.galletec.anxinjiluxiaoshigsb.ui.home.HomeFragment
import com.pelbenor.uibase.utils.YbSpHelper
import com.pelbenor.uibase.ybkj.YbUserTool
import com.pelbenor.uibaseads.YbAdRewardTipDialog
import com.pelbenor.uibaseads.YbAdRewardTipInter
import com.pelbenor.uibaseads.YbAdTool
import com.pelbenor.uibaseads.toponad.YbAdTopOnConfig
import configserver.ConfigServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

class AdsTest : AppTest() {

    /** A start after the agreement, with the ad switches the config server gave last time. */
    private fun launchWithAds(config: Map<String, Int>): org.robolectric.android.controller.ActivityController<AppLauchActivity> {
        val app = RuntimeEnvironment.getApplication()
        // The stored acceptance is what lets this launch go on without the privacy dialog, as the
        // second launch in AppStartTest shows.
        YbSpHelper.sp(app).edit().putBoolean("privacy_agree", true).apply()
        YbUserTool.setAdConfig(config)
        // Three seconds of main looper time let the splash attempt and the hand-off to
        // MainActivity finish before the caller checks them.
        return Robolectric.buildActivity(AppLauchActivity::class.java).setup().also { idle(3) }
    }

    /**
     * Native ad slots are the ATNativeAdView children of the home tab's tabone container.
     */
    private fun nativeSlots(home: HomeFragment) =
        (0 until home.mViewBinding.tabone.childCount).map { home.mViewBinding.tabone.getChildAt(it) }.filterIsInstance<ATNativeAdView>()

    @Test
    fun withNoAdTheAppGoesOnWithItsScreens() {
        val launch = launchWithAds(mapOf("total" to 1))
        assertTrue(YbAdTopOnConfig.isInitSuccess)
        assertEquals("b_splash", YbAdTopOnConfig.toponSplashPlacementID)
        assertTrue(ShadowLog.getLogsForTag("YbAdSplash").any { it.msg.contains("no ad") })
        assertEquals(MainActivity::class.java.name, shadowOf(launch.get()).nextStartedActivity.component!!.className)
        launch.pause().stop().destroy() // finished, as the system ends it

        val main = startMain()
        val home = tab<HomeFragment>(main.get(), 0)
        val slot = nativeSlots(home).single()
        assertEquals(0, slot.childCount)
        assertTrue(ShadowLog.getLogsForTag("YbAdNative").any { it.msg.contains("onNativeAdLoadFail") })
        assertTrue(home.mViewBinding.calendarGrid.childCount >= 28)

        // Back from the background: a hot splash is asked for; with no ad none is shown.
        ShadowLog.clear()
        main.pause().stop()
        Thread.sleep(20)
        main.start().resume()
        idle()
        assertTrue(ShadowLog.getLogsForTag("YbAdHotSplash").any { it.msg.contains("onNoAdError") })
        assertNull(shadowOf(main.get()).nextStartedActivity)
    }

    @Test
    fun withAdsSwitchedOffNoAdIsAskedFor() {
        val launch = launchWithAds(mapOf("total" to 0))
        assertFalse(YbAdTopOnConfig.isInitSuccess)
        assertEquals(MainActivity::class.java.name, shadowOf(launch.get()).nextStartedActivity.component!!.className)
        val home = tab<HomeFragment>(startMain().get(), 0)
        assertTrue(nativeSlots(home).isEmpty())
        assertTrue(ShadowLog.getLogsForTag("YbAdSplash").isEmpty())
    }

    @Test
    fun rewardTipButtonsDoWhatTheySay() {
        val activity = startMain().get()
        val answers = mutableListOf<String>()
        val tip = YbAdRewardTipDialog(activity).apply {
            rewardTipComplete = object : YbAdRewardTipInter {
                override fun adRewardSure() { answers += "sure" }
                override fun adRewardReject() { answers += "reject" }
            }
        }
        // The buttons are pressed in this order, so the answers are sure first, then reject for
        // both nosure and cancel; each press must also close the dialog.
        for (button in listOf(com.pelbenor.uibaseads.R.id.reward_sure, com.pelbenor.uibaseads.R.id.reward_nosure, com.pelbenor.uibaseads.R.id.reward_cancel)) {
            tip.show()
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals("观看60秒视频，免费使用该计算功能", dialog.findViewById<TextView>(com.pelbenor.uibaseads.R.id.reward_text).text.toString())
            dialog.findViewById<View>(button).performClick()
            assertFalse(dialog.isShowing)
        }
        assertEquals(listOf("sure", "reject", "reject"), answers)
    }

    @Test
    fun revenueIsUploaded() {
        val server = ConfigServer(ConfigServer.DEFAULT_PORT).apply { start() }
        try {
            // ATAdInfo is built with an ecpm of 12.5 and a publisher revenue of 0.0125. The upload
            // sends the first as the string 12.5 and the second as a number.
            YbAdTool.appAdUploadCount(startMain().get(), ATAdInfo(12.5, 0.0125))
            // The upload goes out on another thread, so the looper runs until the server has seen
            // it.
            waitFor { server.received("appUser/saveOaIdInfo").isNotEmpty() }
            val sent = server.received("appUser/saveOaIdInfo").single()
            assertEquals("12.5", sent["ecpm"])
            assertEquals(0.0125, sent["publisherRevenue"])
        } finally {
            server.stop()
        }
    }
}
