/*
 * Application entry point. It supplies the Koin modules to `YbAdApplication`, initializes
 * `AppRepository`, and sets window styling on every activity. All of this happens in `onCreate`,
 * before any activity is created, so the repository is ready and the launch activity is styled
 * too.
 */
package com.galletec.anxinjiluxiaoshigsb

import android.app.Activity
import android.app.Application
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.galletec.anxinjiluxiaoshigsb.data.AppRepository
import com.pelbenor.uibaseads.YbAdApplication
import org.koin.core.module.Module

class MyApplication : YbAdApplication() {
    override fun koinModules(): List<Module> =
        listOf(AppModule.viewModule, AppModule.netModule)

    override fun onCreate() {
        super.onCreate()
        // Screens such as the deduction list read `AppRepository` directly, so it must be
        // initialized before they start.
        AppRepository.initialize(this)
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                activity.window.navigationBarColor = Color.WHITE
                // The light-navigation-bar flag is OR'd into the existing visibility bits, so
                // flags already set on the decor view are kept.
                activity.window.decorView.systemUiVisibility =
                    activity.window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
