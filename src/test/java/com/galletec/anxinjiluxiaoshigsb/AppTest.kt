package com.galletec.anxinjiluxiaoshigsb

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.galletec.anxinjiluxiaoshigsb.data.AppRepository
import com.galletec.anxinjiluxiaoshigsb.data.SalarySettings
import com.pelbenor.uibase.base.FragmentContainActivity
import com.pelbenor.uibase.utils.CommonUtil
import com.pelbenor.uibase.utils.DevicesIdUtils
import com.pelbenor.uibase.ybkj.YbUserTool
import com.pelbenor.uibaseads.YbAdTool
import com.pelbenor.uibaseads.toponad.YbAdTopOnConfig
import com.pelbenor.uibaseads.toponad.YbAdTopOnInsertManager
import com.pelbenor.uibaseads.toponad.YbAdTopOnRewardManager
import android.provider.Settings
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Base of the app's tests: the app's singletons outlive Robolectric's per-test application, so
 * they are put back to a fresh start after each test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    /** A phone has an ANDROID_ID (read through Settings.System, which a device redirects to Secure). */
    @Before
    fun deviceId() {
        Settings.System.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f6a7b8")
    }

    @After
    fun freshStart() {
        // Koin's context is global, and starting it again without stopping it makes the next test
        // fail.
        stopKoin()
        forgetRepository()
        // The ad and block-area configs are cleared, so each test reads them afresh.
        setField(YbUserTool, "adConfigMap", null)
        setField(YbUserTool, "blockAreaConfig", null)
        // Cleared so a device ID cached by one test does not carry into the next.
        setField(DevicesIdUtils, "DEVICE_ID", "")
        (getField(YbAdTool, "nativeManagers") as MutableMap<*, *>).clear()
        YbAdTopOnConfig.isInitSuccess = false
        // Set back to false so the next test loads the interstitial and reward ads again.
        YbAdTopOnInsertManager.instance.alreadyCached = false
        YbAdTopOnRewardManager.instance.alreadyCached = false
    }

    /** The repository as a new process finds it: nothing in memory, all in its preferences. */
    fun forgetRepository() {
        // With initialized false, the repository reloads from its preferences on next use.
        setField(AppRepository, "initialized", false)
        setField(AppRepository, "salarySettings", SalarySettings())
        // Record IDs restart at 1, as they do in a new process.
        setField(AppRepository, "nextId", 1L)
        AppRepository.overtimeRecords.clear()
        listOf("monthlySubsidies", "monthlyDeductions", "monthlySalaryMap").forEach { (getField(AppRepository, it) as MutableMap<*, *>).clear() }
    }

    private fun getField(owner: Any, name: String): Any? =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)

    private fun setField(owner: Any, name: String, value: Any?) =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)

    /** A tap, as a person makes it: not within the single-click guard's 400 ms of the last one. */
    fun tap(view: View) {
        // Resetting lastClickTime to 0 lets taps made in quick succession each get through the
        // guard.
        CommonUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.set(CommonUtil, 0L)
        view.performClick()
        idle()
    }

    /**
     * Advances the main looper's clock by the given number of seconds and runs everything that
     * falls due.
     */
    fun idle(seconds: Long = 1) = ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    fun waitFor(condition: () -> Boolean) {
        // Gives up after 10 s, so the caller's assertion then reports what never arrived.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            idle()
            // The sleep lets other threads deliver their results between looper runs.
            Thread.sleep(20)
        }
    }

    fun startMain(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }

    /** Back on a screen that was covered: it pauses and resumes, as on a phone. */
    fun backTo(screen: ActivityController<*>) {
        screen.pause().resume()
        idle()
    }

    fun <T : Fragment> tab(main: MainActivity, index: Int): T {
        main.switchToTab(index)
        idle()
        @Suppress("UNCHECKED_CAST")
        return main.supportFragmentManager.findFragmentByTag(listOf("首页", "统计", "待办", "我的")[index]) as T
    }

    /** Starts the screen the activity asked for last, as the system would. */
    fun openNext(from: Activity): ActivityController<out FragmentActivity> {
        // Throws if the activity started nothing.
        val intent = shadowOf(from).nextStartedActivity
        val cls = Class.forName(intent.component!!.className).asSubclass(FragmentActivity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().also { idle() }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> ActivityController<out FragmentActivity>.screen(): T = (get() as FragmentContainActivity).currFragment as T
}
