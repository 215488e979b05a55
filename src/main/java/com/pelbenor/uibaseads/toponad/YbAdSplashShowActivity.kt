/*
 * Gives showHotSplash a bare FrameLayout to show the preloaded warm-start ad in, and finishes the
 * activity once that ad closes or none is ready.
 */
package com.pelbenor.uibaseads.toponad

import android.app.Activity
import android.os.Bundle
import android.widget.FrameLayout

/**
 * 热启动开屏页：展示预先加载好的开屏广告，关闭后结束
 */
class YbAdSplashShowActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        setContentView(container)
        YbAdTopOnSplashManager.instance.showHotSplash(this, container) { finish() }
    }
}
