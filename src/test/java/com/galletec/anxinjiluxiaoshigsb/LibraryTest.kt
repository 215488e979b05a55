/*
 * Exercises the shared UI library on bare FragmentActivity hosts. It covers the title bar's XML
 * attributes and setters, the loading dialog, permission requests with their description dialog
 * and the auth tip. It also covers the result handed back from a screen opened for a result,
 * feedback started from the application context, the device id fallback, the template provider's
 * styles, and the filler activities' content. Each test drives the real class and checks views,
 * started intents or stored values.
 */
package com.galletec.anxinjiluxiaoshigsb

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity
import com.galletec.anxinjiluxiaoshigsb.filler.BlankActivity
import com.galletec.anxinjiluxiaoshigsb.filler.PlaceholderActivity
import com.galletec.anxinjiluxiaoshigsb.filler.StubActivity
import com.lorradex.template.TemplateProvider
import com.pelbenor.uibase.R
import com.pelbenor.uibase.base.BaseTitleLayout
import com.pelbenor.uibase.dialog.LoadingDialog
import com.pelbenor.uibase.permission.YbPermissionManager
import com.pelbenor.uibase.permission.YbPermissionManager.requestPermissionWithDescription
import com.pelbenor.uibase.utils.DevicesIdUtils
import com.pelbenor.uibase.utils.DisplayUtils
import com.pelbenor.uibase.utils.IntentStarter
import com.pelbenor.uibase.utils.IntentUtil
import com.pelbenor.uibase.utils.ScreenAdapterUtils
import com.pelbenor.uibase.utils.YbSpHelper
import com.pelbenor.uibase.ybkj.YbAppTool
import com.pelbenor.uibase.ybkj.feedback.YbFeedbackFragment
import com.pelbenor.uibase.ybkj.tip.YbAuthTipPop
import com.pelbenor.uibase.ybkj.web.YbWebFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class LibraryTest : AppTest() {
    /**
     * A plain host that is created, started and resumed, for library code that needs an activity
     * but none of the app's screens.
     */
    private fun activity(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun titleBarShowsWhatXmlAndCodeSet() {
        val host = activity()
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.customTitle, "工资设置")
            .addAttribute(R.attr.customRightText, "保存")
            .build()
        val title = BaseTitleLayout(host, attrs)
        assertEquals("工资设置", title.findViewById<TextView>(R.id.tvTitle).text)
        assertEquals("保存", title.findViewById<TextView>(R.id.tvRight).text)
        assertEquals(View.VISIBLE, title.findViewById<View>(R.id.customRightFl).visibility)
        // The expected height is 50 dp of bar plus the top margin the screen adapter reports, or
        // 25 dp when that margin is zero. For example, at 3 px per dp and a zero margin, 150 + 75
        // = 225 px.
        val statusBar = ScreenAdapterUtils.getMarginTopHeight(host as Activity).takeIf { it > 0 } ?: DisplayUtils.dpToPx(25f)
        assertEquals(DisplayUtils.dpToPx(50f) + statusBar, title.findViewById<View>(R.id.base_title).layoutParams.height)

        var rightTaps = 0
        title.setRightClick { rightTaps++ }
        tap(title.findViewById(R.id.customRightFl))
        assertEquals(1, rightTaps)
        // Setting a right image hides the right text view.
        title.setRightImageRes(R.drawable.iv_base_back)
        assertEquals(View.GONE, title.findViewById<View>(R.id.tvRight).visibility)
        tap(title.findViewById(R.id.bt_back))
        assertTrue(host.isFinishing)
    }

    @Test
    fun loadingDialogShowsItsMessageAndDismisses() {
        val loading = LoadingDialog(activity())
        loading.showLoading("加载中")
        assertTrue(loading.isShowing)
        assertEquals("加载中", loading.findViewById<TextView>(R.id.tvMsg).text)
        loading.dismissLoading()
        assertFalse(loading.isShowing)
    }

    @Test
    fun permissionIsDescribedAndAskedForUnlessGranted() {
        val host = activity()
        var granted = 0
        // The camera permission is not granted yet, so the callback does not run; instead a
        // description dialog shows and the permission is requested.
        host.requestPermissionWithDescription(Manifest.permission.CAMERA, "用于拍摄工资条", "未授权") { granted++ }
        assertEquals(0, granted)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(host).lastRequestedPermission.requestedPermissions.toList())

        // Once the permission is granted, the same call runs the callback at once.
        shadowOf(host.application).grantPermissions(Manifest.permission.CAMERA)
        host.requestPermissionWithDescription(Manifest.permission.CAMERA, "用于拍摄工资条", "未授权") { granted++ }
        assertEquals(1, granted)

        // A request that was cut off hands back no results: that is no grant.
        var failed = 0
        // With an empty grant array, the failure callback runs and the grant callback does not,
        // which the pair 1, 1 shows.
        YbPermissionManager.handlePermissionResult(1, arrayOf(Manifest.permission.CAMERA), IntArray(0), { failed++ }) { granted++ }
        assertEquals(listOf(1, 1), listOf(failed, granted))
    }

    @Test
    fun authTipShowsItsText() {
        val host = activity()
        val tip = YbAuthTipPop(host, "相机权限说明", "用于拍摄工资条")
        tip.popShow(host)
        idle()
        assertTrue(tip.isShow)
        assertEquals("相机权限说明", tip.findViewById<TextView>(R.id.textname).text)
        assertEquals("用于拍摄工资条", tip.findViewById<TextView>(R.id.textshow).text)
    }

    @Test
    fun startedScreenHandsItsResultBack() {
        val host = activity()
        var result: ActivityResult? = null
        YbWebFragment.start(host) { result = it }
        idle()
        val request = shadowOf(host).nextStartedActivityForResult
        // The started intent is replayed into a FragmentContainActivity. Its success result is
        // then fed back to the host by hand, as the system would.
        val web = Robolectric.buildActivity(com.pelbenor.uibase.base.FragmentContainActivity::class.java, request.intent).setup().get()
        IntentUtil.success(web, android.os.Bundle().apply { putString("read", "yes") })
        assertTrue(web.isFinishing)
        shadowOf(host).receiveResult(request.intent, shadowOf(web).resultCode, shadowOf(web).resultIntent)
        idle()
        assertEquals(Activity.RESULT_OK, result!!.resultCode)
        assertEquals("yes", result!!.data!!.getStringExtra("read"))
    }

    @Test
    fun feedbackOpensFromTheApplicationContext() {
        val app = RuntimeEnvironment.getApplication()
        YbAppTool.showFeedBack(app)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(YbFeedbackFragment::class.java.name, started.getStringExtra(IntentStarter.INTENT_FRAGMENT_NAME))
        // A start from an application context needs FLAG_ACTIVITY_NEW_TASK, since there is no
        // activity task to join.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun deviceIdFallsBackToAndroidIdAndIsKept() {
        val host = activity()
        var id = ""
        // The lookup answers on another thread, hence waitFor. It yields the ANDROID_ID set in
        // AppTest and keeps it in preferences and in the cache.
        DevicesIdUtils.getDeviceID_Oaid(host) { id = it }
        waitFor { id.isNotEmpty() }
        assertEquals("a1b2c3d4e5f6a7b8", id)
        assertEquals(id, YbSpHelper.getDeviceID(host))
        assertEquals(id, DevicesIdUtils.getCachedDeviceId())
    }

    @Test
    fun templateForEachStyle() {
        val provider = TemplateProvider()
        // Styles 3, 5 and 16 give one banner template whatever the first two arguments. Styles 4,
        // 15 and 0 each give a different one, making four distinct templates, and an unlisted
        // style such as -7 gets the style 0 template.
        val banner = provider.getTemplate(null, 0, 3)
        assertTrue(banner.contains("sdk_version: \"1.0.0\""))
        assertEquals(banner, provider.getTemplate(null, 1, 5))
        assertEquals(banner, provider.getTemplate(null, 2, 16))
        val others = listOf(4, 15, 0).map { provider.getTemplate(null, 0, it) }
        assertEquals(4, (others + banner).distinct().size)
        assertEquals(others[2], provider.getTemplate(null, 0, -7)) // unnamed styles get the default
    }

    @Test
    fun fillerActivitiesOpenTheirLayouts() {
        for (cls in listOf(BlankActivity::class.java, PlaceholderActivity::class.java, StubActivity::class.java)) {
            // Each filler activity must have put something into the content frame.
            val content = Robolectric.buildActivity(cls).setup().get().findViewById<android.view.ViewGroup>(android.R.id.content)
            assertNotEquals(0, content.childCount)
        }
    }
}
