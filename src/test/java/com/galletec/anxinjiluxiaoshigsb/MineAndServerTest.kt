/*
 * Tests screens reached from the Mine tab against a local ConfigServer started before each test.
 * Feedback is refused when empty, posted with its text, and reported as failed once the server is
 * gone. The About page copies its email and opens the agreement and privacy pages from the local
 * host. An accepted first launch posts the user, ad config and block area requests, and the
 * privacy policy is later reported as read.
 */
package com.galletec.anxinjiluxiaoshigsb

import android.content.ClipboardManager
import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.galletec.anxinjiluxiaoshigsb.ui.mine.MineFragment
import com.pelbenor.uibase.R
import com.pelbenor.uibase.ybkj.about.YbAboutFragment
import com.pelbenor.uibase.ybkj.feedback.YbFeedbackFragment
import com.pelbenor.uibase.ybkj.web.YbWebFragment
import configserver.ConfigServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class MineAndServerTest : AppTest() {
    /**
     * Nullable so a test can stop the server early and clear it, which stopServer then skips.
     */
    private var server: ConfigServer? = ConfigServer(ConfigServer.DEFAULT_PORT)

    @Before
    fun startServer() = server!!.start()

    @After
    fun stopServer() {
        server?.stop()
    }

    @Test
    fun feedbackReachesTheServer() {
        val main = startMain().get()
        tap(tab<MineFragment>(main, 3).mViewBinding.btnFeedback)
        val screen = openNext(main)
        val view = screen.screen<YbFeedbackFragment>().requireView()
        tap(view.findViewById(R.id.feedback_submit))
        // An empty submit only shows a toast.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        view.findViewById<EditText>(R.id.feedback_text).setText("希望增加导出功能")
        tap(view.findViewById(R.id.feedback_submit))
        // Waits for both the post to arrive and the form to close, since the network answer comes
        // on another thread.
        waitFor { server!!.received("weishiAppUserFeedback/add").isNotEmpty() && screen.get().isFinishing }
        assertEquals("希望增加导出功能", server!!.received("weishiAppUserFeedback/add")[0]["feedbackContent"])
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast())

        // With the server stopped, the next submit cannot connect and must end in the failure
        // toast.
        server!!.stop(); server = null
        val again = openNext(main.also { tap(tab<MineFragment>(it, 3).mViewBinding.btnFeedback) })
        val form = again.screen<YbFeedbackFragment>().requireView()
        form.findViewById<EditText>(R.id.feedback_text).setText("再次反馈")
        tap(form.findViewById(R.id.feedback_submit))
        waitFor { ShadowToast.getTextOfLatestToast() == "提交失败，请稍后重试" }
        assertEquals("提交失败，请稍后重试", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aboutShowsEmailCopiesItAndOpensTheWebPages() {
        val main = startMain().get()
        tap(tab<MineFragment>(main, 3).mViewBinding.btnAbout)
        val about = openNext(main)
        val page = about.screen<YbAboutFragment>().mViewBinding
        assertEquals("service@galletec.com", page.aboutEmailText.text)
        tap(page.aboutEmail)
        val clipboard = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("service@galletec.com", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("邮箱已复制", ShadowToast.getTextOfLatestToast())

        for ((entry, title, url) in listOf(Triple(page.aboutYh, "用户协议", "agreement.html"), Triple(page.aboutYs, "隐私政策", "privacy.html"))) {
            tap(entry)
            val web = openNext(about.get()).screen<YbWebFragment>().mViewBinding
            assertEquals(title, web.titleview.findViewById<TextView>(R.id.tvTitle).text)
            assertEquals("http://127.0.0.1:18380/$url", shadowOf(web.webView).lastLoadedUrl)
        }
    }

    @Test
    fun startupAndPrivacyReadReachTheServer() {
        // Developer mode is switched on both in the block area answer and in the device settings;
        // with both set, the user is reported with block type 1.
        server!!.setBlockArea(mapOf("developerMode" to 1))
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        android.provider.Settings.Global.putInt(app.contentResolver, android.provider.Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1)
        val launch = org.robolectric.Robolectric.buildActivity(AppLauchActivity::class.java).setup().get()
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm))
        val startup = listOf("appUser/v2/saveAppUserInfo", "weishiAppSwitch/getAdConfig", "weishiAppBlockArea/queryWeishiAppBlockArea", "weishiAppBlockArea/blockUpUser")
        // Waits until all four startup requests are seen and the user counts as logged in.
        waitFor { startup.all { server!!.received(it).isNotEmpty() } && com.pelbenor.uibase.ybkj.YbUserTool.isAppUserLogin }
        assertEquals(1, server!!.received("appUser/v2/saveAppUserInfo").size)
        assertEquals("official", server!!.received("weishiAppSwitch/getAdConfig")[0]["channel"])
        assertEquals("anxinjiluxiaoshigsb", server!!.received("weishiAppBlockArea/queryWeishiAppBlockArea")[0]["weishiAppId"])
        assertEquals(listOf("1"), server!!.received("weishiAppBlockArea/blockUpUser")[0]["blockType"])
        assertTrue(com.pelbenor.uibase.ybkj.YbUserTool.appTotalOpen(app))
        assertTrue(com.pelbenor.uibase.ybkj.YbUserTool.isAppUserLogin)

        // The privacy policy counts as read once its page has been open for 5 s.
        com.pelbenor.uibase.ybkj.YbAppTool.showPrivacyPolicyWeb(launch)
        val web = openNext(launch).screen<YbWebFragment>().mViewBinding.webView
        // The page finish is fired by hand because Robolectric's WebView loads nothing. The six
        // seconds of looper time that follow pass the 5 s read threshold.
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        idle(6)
        waitFor { server!!.received("weishiAppBlockArea/blockUpUser").size == 2 }
        // The second block report, type 7, is the privacy policy read.
        assertEquals(listOf("7"), server!!.received("weishiAppBlockArea/blockUpUser")[1]["blockType"])
    }
}
