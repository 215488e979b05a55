/*
 * Tracks which activity is in front and when the app leaves and returns to the foreground, so that
 * a hot-start splash ad can be shown in its own activity. Lifecycle callbacks count started
 * activities. When the count reaches zero, the time is stored and a splash cache load begins. When
 * the first activity starts again, onHotStart shows a ready ad, or loads one and shows it on
 * success. The companion returns the current activity through a weak reference to the instance,
 * falling back to ActivityThread's activity records.
 */
package com.pelbenor.uibaseads

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.webkit.WebView
import com.pelbenor.uibase.ybkj.YbApplication
import com.pelbenor.uibaseads.toponad.YbAdHotSplashInterface
import com.pelbenor.uibaseads.toponad.YbAdPreInitPrivacy
import com.pelbenor.uibaseads.toponad.YbAdSplashShowActivity
import com.pelbenor.uibaseads.toponad.YbAdTopOnConfig
import com.pelbenor.uibaseads.toponad.YbAdTopOnSplashManager
import java.lang.ref.WeakReference

/**
 * 广告 Application 基类。
 * 在 YbApplication 基础上增加热启动开屏广告的缓存与展示逻辑。
 */
open class YbAdApplication : YbApplication() {
    /**
     * Number of activities started but not yet stopped; reaching 0 marks the app as in background.
     */
    private var activityCount = 0
    /**
     * Time in ms when the app went to background; 0 means there is no pending foreground return to
     * check.
     */
    private var backgroundTimestamp = 0L
    private var isLoadingHotSplash = false
    /**
     * Set when the splash activity is launched and cleared only when a YbAdSplashShowActivity is
     * destroyed.
     */
    private var isShowingSplash = false
    /**
     * Weak, so a finished activity is not kept alive by the application.
     */
    private var _currentActivityRef: WeakReference<Activity>? = null

    /**
     * Returns the last resumed activity while it is still alive, otherwise looks it up in the
     * ActivityThread records.
     */
    fun getCurrentActivity(): Activity? {
        _currentActivityRef?.get()?.let { return it }
        return findActivityFromThread()
    }

    override fun onCreate() {
        // Set before super.onCreate so currentActivity can reach this instance from then on.
        _instance = WeakReference(this)

        YbAdPreInitPrivacy()
        super.onCreate()

        // 防止Android9多进程webview 启动报错
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            // On API 28+ each process whose name differs from the package gets its own WebView
            // data directory suffix, and the main process keeps the default.
            val processName = Application.getProcessName()
            if (!packageName.equals(processName)){
                WebView.setDataDirectorySuffix(processName)
            }
        }

        YbAdTool.initTabDetailAdListener()

        // 注册 ActivityLifecycleCallbacks，追踪当前 Activity，并监听前后台切换以缓存和展示热启动开屏
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityStarted(activity: Activity) {
                activityCount++
                if (activityCount == 1 && backgroundTimestamp > 0) {
                    val elapsed = System.currentTimeMillis() - backgroundTimestamp
                    backgroundTimestamp = 0
                    if (elapsed >= 10 && !isShowingSplash) {
                        onHotStart(activity)
                    }
                }
            }

            override fun onActivityResumed(activity: Activity) {
                _currentActivityRef = WeakReference(activity)
            }

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {
                activityCount--
                if (activityCount <= 0) {
                    // Clamps the counter so an unbalanced stop cannot leave it negative and delay
                    // the next foreground detection.
                    activityCount = 0
                    backgroundTimestamp = System.currentTimeMillis()
                    // 进入后台时预加载热启动开屏缓存
                    cacheHotSplashOnBackground()
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                // Clears the reference only when the destroyed activity is the tracked one.
                if (_currentActivityRef?.get() === activity) {
                    _currentActivityRef = null
                }
                if (activity is YbAdSplashShowActivity) {
                    isShowingSplash = false
                }
            }
        })
    }

    /**
     * Preloads only when SDK init succeeded, an open placement ID is set and the hotSplash switch
     * is on.
     */
    private fun cacheHotSplashOnBackground() {
        if (!YbAdTopOnConfig.isInitSuccess) return
        if (YbAdTopOnConfig.toponOpenPlacementID.isEmpty()) return
        if (!YbAdTool.checkADOpen("hotSplash", this)) return
        YbAdTopOnSplashManager.instance.loadHotSplashCache(this)
    }

    private fun onHotStart(activity: Activity) {
        // No splash is launched over the splash activity itself.
        if (activity is YbAdSplashShowActivity) return
        if (!YbAdTool.checkADOpen("hotSplash", activity)) return

        val mgr = YbAdTopOnSplashManager.instance
        if (mgr.isHotSplashReady()) {
            showHotSplashActivity(activity)
            return
        }
        // If a load is already running, its listener shows the splash for the activity given to
        // that earlier call.
        if (isLoadingHotSplash) return
        isLoadingHotSplash = true
        // loadSuccess launches the splash from this captured activity, and loadFail only clears
        // the flag so a later foreground return can retry.
        mgr.setHotListen(object : YbAdHotSplashInterface {
            override fun loadSuccess() {
                isLoadingHotSplash = false
                showHotSplashActivity(activity)
            }
            override fun loadFail() { isLoadingHotSplash = false }
            override fun loadDismiss() {}
        })
        mgr.loadHotSplash(activity.applicationContext)
    }

    private fun showHotSplashActivity(activity: Activity) {
        // Set before starting so another foreground return in between does not launch a second
        // splash.
        isShowingSplash = true
        activity.startActivity(Intent(activity, YbAdSplashShowActivity::class.java))
    }

    companion object {
        private var _instance: WeakReference<YbAdApplication>? = null

        /// 获取当前前台 Activity。
        /// 优先使用 App 生命周期回调追踪的 Activity，回退到反射 ActivityThread 方案。
        fun currentActivity(): Activity? {
            // Before onCreate has set the instance, this goes straight to the record lookup.
            _instance?.get()?.getCurrentActivity()?.let { return it }
            return findActivityFromThread()
        }

        /**
         * Reads ActivityThread's mActivities map by reflection and returns the first record whose
         * activity is alive and not paused, otherwise the last alive paused one, or null; any
         * exception yields null.
         */
        private fun findActivityFromThread(): Activity? {
            return try {
                val atClass = Class.forName("android.app.ActivityThread")
                val at = atClass.getMethod("currentActivityThread").invoke(null) ?: return null
                val activitiesField = at.javaClass.getDeclaredField("mActivities")
                activitiesField.isAccessible = true
                val activities = activitiesField.get(at) as? Map<*, *> ?: return null

                var fallback: Activity? = null
                for (record in activities.values) {
                    val activityField = record!!.javaClass.getDeclaredField("activity")
                    activityField.isAccessible = true
                    val act = activityField.get(record) as? Activity ?: continue
                    if (act.isFinishing || act.isDestroyed) continue

                    // 检查 paused 字段，未暂停的即为前台 Activity
                    val pausedField = record.javaClass.getDeclaredField("paused")
                    pausedField.isAccessible = true
                    val isPaused = pausedField.getBoolean(record)
                    if (!isPaused) return act
                    // 记录最后一个已暂停的 Activity 作为回退
                    fallback = act
                }
                // Reached only when no unpaused activity was found; which paused one is returned
                // follows the map's iteration order.
                fallback
            } catch (e: Exception) {
                null
            }
        }
    }
}
