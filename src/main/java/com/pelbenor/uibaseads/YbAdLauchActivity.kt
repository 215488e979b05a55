/*
 * Launch screen that, after privacy consent, reads ad IDs from manifest metadata, initializes the
 * ad SDK and hosts a splash ad in a full-screen overlay on the window's decor view. The order is
 * userDiDAgreeInitUM, then onAdInitComplete after a short delay, then, on splash dismiss,
 * userDiDAgree, overlay removal and an interstitial 600 ms later. setupWindowStyle lets the splash
 * draw under the system bars, and removeSplashOverlay undoes those flags.
 */
package com.pelbenor.uibaseads

import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.pelbenor.uibase.ybkj.YbAppTool
import com.pelbenor.uibase.ybkj.YbLauchActivity
import com.pelbenor.uibase.ybkj.YbUserTool
import com.pelbenor.uibaseads.toponad.YbAdInit

/**
 * App 启动页基类。
 * 同意隐私后初始化广告 SDK，初始化完成后展示开屏广告，开屏关闭后再展示插屏。
 *
 * 开屏广告覆盖在窗口根视图上，关闭后移除。
 * userDiDAgree 在开屏关闭后调用。
 */
open class YbAdLauchActivity<VB : ViewBinding> : YbLauchActivity<VB>() {

    /**
     * Kept so removeSplashOverlay can detach it; null once removed.
     */
    private var splashOverlay: ViewGroup? = null

    override fun setupWindowStyle() {
        // Lets content extend under the status and navigation bars until removeSplashOverlay
        // clears it.
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_FULLSCREEN or
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    override fun userDiDAgreeInitUM(showAgree: Boolean) {
        // The base always receives false, whatever showAgree was.
        super.userDiDAgreeInitUM(false)
        // A first install waits 600 ms before onAdInitComplete, later launches 100 ms.
        val delay = if (isFirstInstall()) 600L else 100L
        runOnUiThread {
            // When appTotalOpen is false the SDK is not initialized here, and onAdInitComplete
            // still runs after the same delay.
            if (YbUserTool.appTotalOpen(this)) {
                // Missing metadata keys become empty strings rather than null.
                val adAppId = YbAppTool.getMetaData(this, "AD_APP_ID") ?: ""
                val adAppKey = YbAppTool.getMetaData(this, "AD_APP_KEY") ?: ""
                val adSplashId = YbAppTool.getMetaData(this, "AD_SPLASH_ID") ?: ""
                val adSplashTwoId = YbAppTool.getMetaData(this, "AD_SPLASH_TWO_ID") ?: ""
                val adInsertId = YbAppTool.getMetaData(this, "AD_INSERT_ID") ?: ""
                val adNativeId = YbAppTool.getMetaData(this, "AD_NATIVE_ID") ?: ""
                val adRewardId = YbAppTool.getMetaData(this, "AD_REWARD_ID") ?: ""
                val adFullId = YbAppTool.getMetaData(this, "AD_FULL_ID") ?: ""
                // The init result is ignored, so onAdInitComplete is posted whether or not init
                // succeeded.
                YbAdInit(this, adAppId, adAppKey, adSplashId, adSplashTwoId, adInsertId, adNativeId, adRewardId, adFullId) { _ ->
                    Handler(Looper.getMainLooper()).postDelayed({ onAdInitComplete() }, delay)
                }
            } else {
                Handler(Looper.getMainLooper()).postDelayed({ onAdInitComplete() }, delay)
            }
        }
    }

    /**
     * 广告 SDK 初始化完成后，直接用 ViewGroup 托管开屏广告。
     * 开屏关闭后调用 userDiDAgree 并移除覆盖层，恢复正常视图，随后展示插屏。
     */
    open fun onAdInitComplete() {
        runOnUiThread {
            // Casting the decor view to FrameLayout puts the overlay above the whole activity
            // layout.
            val contentView = window.decorView as FrameLayout

            val overlay = FrameLayout(this).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Stays hidden until fData reports ad content, so a splash that never fills shows
                // nothing.
                visibility = View.GONE
                setBackgroundColor(Color.WHITE)
            }
            contentView.addView(overlay)
            splashOverlay = overlay

            YbAdTool.showCodeFSplashByView(
                activity = this,
                container = overlay,
                fData = {
                    runOnUiThread {
                        overlay.visibility = View.VISIBLE
                    }
                },
                dismiss = {
                    runOnUiThread {
                        overlay.visibility = View.GONE
                        // The base launch flow continues only after the splash has been dismissed.
                        userDiDAgree()
                        removeSplashOverlay()
                        Handler(Looper.getMainLooper()).postDelayed({
                            YbAdTool.showCodeFInsert { }
                        }, 600L)
                    }
                }
            )
        }
    }

    internal fun removeSplashOverlay() {
        splashOverlay?.apply {
            visibility = View.GONE
            (parent as? ViewGroup)?.removeView(this)
        }
        splashOverlay = null
        // 清除 setupWindowStyle 设置的布局标志并恢复系统栏显示
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        // Setting 0 makes the status and navigation bars visible again; a second call after
        // removal only repeats these window resets.
        window.decorView.systemUiVisibility = 0
    }
}
