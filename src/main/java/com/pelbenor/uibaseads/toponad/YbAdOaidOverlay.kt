/*
 * Shows the tail of the cached device ID as a small translucent label over app screens. It only
 * runs when YbAdTool.showOaidOverlay is on and an ID is cached. createOverlayView builds the
 * tagged TextView; addOaidOverlay places it in a given container, and removeOaidOverlay finds it
 * by tag and takes it out. showOaidOnInterstitial instead registers an application-wide lifecycle
 * callback that attaches the label to the first other activity resumed. It returns a release
 * function that the caller must invoke to remove the label and unregister the callback.
 */
package com.pelbenor.uibaseads.toponad

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.TextView
import com.pelbenor.uibase.utils.DevicesIdUtils
import com.pelbenor.uibaseads.YbAdTool

/**
 * 全局OAID浮动显示管理器
 */
object YbAdOaidOverlay {

    /**
     * Marks the label so that later calls can find it again with findViewWithTag.
     */
    private const val OVERLAY_TAG = "yb_ad_oaid_overlay"

    /**
     * 创建OAID浮动视图
     */
    private fun createOverlayView(context: Context): TextView? {
        // An empty ID returns null, so callers add nothing.
        val deviceId = DevicesIdUtils.getCachedDeviceId()
        if (deviceId.isEmpty()) {
            return null
        }

        // IDs longer than 10 characters are cut to their last 10; shorter ones are shown whole.
        val oaidText = if (deviceId.length > 10) deviceId.takeLast(10) else deviceId
        val density = context.resources.displayMetrics.density

        return TextView(context).apply {
            text = oaidText
            setTextColor(Color.BLACK)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f)
            tag = OVERLAY_TAG
            setPadding(
                (5 * density).toInt(), (2 * density).toInt(),
                (5 * density).toInt(), (2 * density).toInt()
            )
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#80FFFFFF"))
                cornerRadius = 4 * density
            }
        }
    }

    /**
     * 在指定容器中添加OAID浮动显示
     * @param context 上下文
     * @param container 容器 (DecorView, FrameLayout等)
     * @param gravity 位置，默认右下角
     */
    fun addOaidOverlay(context: Context, container: ViewGroup, gravity: Int = Gravity.END or Gravity.BOTTOM) {
        // The flag is checked on each call, so turning it off stops new labels but leaves existing
        // ones in place.
        if (!YbAdTool.showOaidOverlay) {
            return
        }

        // 移除已有的叠加层，避免重复
        container.findViewWithTag<View>(OVERLAY_TAG)?.let { container.removeView(it) }

        val overlayView = createOverlayView(context) ?: return

        val density = context.resources.displayMetrics.density
        val marginH = (16 * density).toInt()
        val marginTop = (20 * density).toInt()
        val marginBottom = (50 * density).toInt()

        val params = android.widget.FrameLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            this.gravity = gravity
            // Kotlin's infix and binds tighter than ==, so each test masks the gravity bits. With
            // the default END|BOTTOM, only the END and BOTTOM tests pass, giving margins of 0, 0,
            // 16dp and 50dp.
            setMargins(
                if (gravity and Gravity.START == Gravity.START) marginH else 0,
                if (gravity and Gravity.TOP == Gravity.TOP) marginTop else 0,
                if (gravity and Gravity.END == Gravity.END) marginH else 0,
                if (gravity and Gravity.BOTTOM == Gravity.BOTTOM) marginBottom else 0
            )
        }

        container.addView(overlayView, params)
    }

    /**
     * 移除OAID浮动显示
     */
    fun removeOaidOverlay(container: ViewGroup?) {
        // A null container or a missing tagged view makes this do nothing.
        container?.findViewWithTag<View>(OVERLAY_TAG)?.let {
            container.removeView(it)
        }
    }

    /**
     * 在首个后续恢复的activity右下角显示OAID
     * @param hostActivity 宿主activity，不在其上显示
     * @return 释放函数
     */
    fun showOaidOnInterstitial(hostActivity: Activity): (() -> Unit)? {

        // When the flag is off or no ID is cached, the result is null instead of a release
        // function, so callers must handle null.
        if (!YbAdTool.showOaidOverlay) {
            return null
        }

        // 预先检查oaid是否存在，不存在则不注册回调
        val deviceId = DevicesIdUtils.getCachedDeviceId()
        if (deviceId.isEmpty()) {
            return null
        }

        val application = hostActivity.application
        // Shared by the callback and the release function; the release function clears it after
        // removing the label.
        var overlayView: View? = null

        // Set on the first eligible resume, before the label is built, so later resumes are
        // ignored whatever that attempt produced.
        var added = false

        val callback = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                //已添加过或是宿主activity则跳过
                if (added || activity == hostActivity) {
                    return
                }
                added = true

                //创建
                overlayView = createOverlayView(activity) ?: return

                // 添加到当前 Activity 的内容区域右下角
                val container =
                    activity.findViewById<ViewGroup>(android.R.id.content) ?: return

                val density = activity.resources.displayMetrics.density
                // Same placement as addOaidOverlay's default: bottom-end, with a 16dp end margin
                // and a 50dp bottom margin.
                val params = android.widget.FrameLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.END or Gravity.BOTTOM
                    setMargins(0, 0, (16 * density).toInt(), (50 * density).toInt())
                }
                container.addView(overlayView, params)
            }

            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        }

        // Registered on the application, so it sees every activity resume until the returned
        // function unregisters it.
        application.registerActivityLifecycleCallbacks(callback)

        //返回释放函数
        return {
            // 释放函数：移除View和取消注册回调
            overlayView?.let {
                (it.parent as? ViewGroup)?.removeView(it)
                // Cleared so that calling the release function again does not try to remove the
                // label twice.
                overlayView = null
            }
            // Errors while unregistering are swallowed, so they do not reach the caller of the
            // release function.
            try {
                application.unregisterActivityLifecycleCallbacks(callback)
            } catch (_: Exception) {
                // ignore
            }
        }
    }
}
