/*
 * Covers the first run and the main screen. The manifest's launcher activity shows the privacy
 * dialog, and accepting opens MainActivity and finishes the launch screen. A later launch skips
 * the dialog, while refusing finishes with nothing started. On the main screen it checks the four
 * tabs, an interstitial request on a tab change when ads are on, and the two-press back exit.
 */
package com.galletec.anxinjiluxiaoshigsb

import android.app.Activity
import android.widget.ImageView
import com.galletec.anxinjiluxiaoshigsb.ui.home.HomeFragment
import com.galletec.anxinjiluxiaoshigsb.ui.mine.MineFragment
import com.pelbenor.uibase.R
import com.pelbenor.uibase.ybkj.YbUserTool
import com.pelbenor.uibaseads.toponad.YbAdTopOnConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

class AppStartTest : AppTest() {

    /** Starts the manifest's launcher activity, as a phone does. */
    private fun launch(): Activity {
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // The class comes from the package manager's launch intent rather than being named, so the
        // test follows whatever the manifest declares.
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    @Test
    fun agreeingGoesOnToMainAndIsNotAskedAgain() {
        val first = launch()
        assertTrue(first is AppLauchActivity)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        tap(dialog.findViewById(R.id.btn_confirm))
        idle(3)
        assertEquals(MainActivity::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)
        assertTrue(first.isFinishing)

        // Resetting clears the first launch's dialog, so a null latest dialog means the second
        // launch showed none.
        ShadowDialog.reset()
        val second = launch()
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(MainActivity::class.java.name, shadowOf(second).nextStartedActivity.component!!.className)
    }

    @Test
    fun disagreeingLeaves() {
        val launch = launch()
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel))
        idle(3)
        assertTrue(launch.isFinishing)
        assertNull(shadowOf(launch).nextStartedActivity)
    }

    @Test
    fun mainHasFourTabsAndBackTwiceLeaves() {
        val main = startMain().get()
        val host = main.mViewBinding.tabHost
        val tags = (0 until 4).map { host.currentTab = it; idle(); host.currentTabTag }
        assertEquals(listOf("首页", "统计", "待办", "我的"), tags)
        assertTrue(main.supportFragmentManager.findFragmentByTag("我的") is MineFragment)
        assertNotNull(host.findViewById<ImageView>(R.id.ivTabIcon).drawable)

        // With ads on and the SDK up, a tab change asks the ad layer for an interstitial.
        YbUserTool.setAdConfig(mapOf("total" to 1))
        YbAdTopOnConfig.isInitSuccess = true
        ShadowLog.clear()
        tab<HomeFragment>(main, 0)
        assertTrue(ShadowLog.getLogsForTag("YbAdInsert").any { it.msg.contains("插屏请求") })

        // The first back press only shows the toast; the second, right after it, finishes the
        // activity.
        main.onBackPressed()
        assertEquals("再点击一次返回桌面", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
