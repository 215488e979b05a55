/*
 * Wraps ImmersionBar calls that style the status and navigation bars and measure the top safe
 * inset. Most methods catch any exception, log it under TAG and fall back to 0 or false. The
 * Context overloads work only for an Activity and return 0 for any other Context. lightStatusBar
 * and transparentDark have no try block, so their exceptions reach the caller.
 */
package com.pelbenor.uibase.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.pelbenor.uibase.R

object ScreenAdapterUtils {
    private const val TAG = "ScreenAdapter"
    /**
     * On a notch screen with a notch height of 80, this returns 80. Otherwise it returns the
     * status bar height, and if that call throws it returns 0.
     */
    fun getMarginTopHeight(activity: Activity): Int {
        try {
            //判断是否为异形屏，然后判断异形屏高度
            if (hasNotchScreen(activity) && getNotchHeight(activity) > 0) {
                return getNotchHeight(activity)
            }
            return ImmersionBar.getStatusBarHeight(activity)
        } catch (exception: Exception) {
            Log.e(TAG, exception.toString())
        }
        return 0
    }
    /**
     * 获取安全区域距离顶部高度
     */
    fun getMarginTopHeight(context: Context): Int {
        // The smart cast selects the Activity overload, so this call does not recurse.
        if (context is Activity) {
            return getMarginTopHeight(context)
        }
        return 0
    }

    fun getNotchHeight(activity: Activity): Int {
        try {
            return ImmersionBar.getNotchHeight(activity)
        } catch (exception: Exception) {
            Log.e(TAG, exception.toString())
        }
        return 0
    }
    /**
     * 获取异形屏区域高度
     */
    fun getNotchHeight(context: Context): Int {
        // The smart cast selects the Activity overload here as well.
        if (context is Activity) {
            return getNotchHeight(context)
        }
        return 0
    }

    /**
     * 是否为异形屏幕
     */
    fun hasNotchScreen(activity: Activity): Boolean {
        try {
            return ImmersionBar.hasNotchScreen(activity)
        } catch (exception: Exception) {
            Log.e(TAG, exception.toString())
        }

        return false
    }

    /**
     * 通用的状态栏设置
     */
    fun initCommonScreen(activity: Activity) {
        try {
            // Only the dark status bar font is set; every other bar setting keeps ImmersionBar's
            // defaults.
            ImmersionBar.with(activity)
                .statusBarDarkFont(true)
                .init()
        } catch (exception: Exception) {
            Log.e(TAG, exception.toString())
        }
    }

    /**
     * 初始化横屏相关的状态栏导航栏设置
     */
    fun initHorizonScreen(activity: Activity) {
        try {
            ImmersionBar.with(activity)   //沉浸式
                .transparentStatusBar()  //透明状态栏
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                .navigationBarColor(R.color.color_translate)   //导航栏颜色，不写默认为黑色
                .navigationBarDarkIcon(true)  //导航栏图标是深色，不写默认为亮色
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init()
        } catch (exception: Exception) {
            Log.e(TAG, exception.toString())
        }
    }

    fun initVerticalScreen(activity: Activity) {
        try {
            ImmersionBar.with(activity)   //沉浸式
                .transparentStatusBar()  //透明状态栏
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                .navigationBarColor(R.color.color_translate)   //导航栏颜色，不写默认为黑色
                .navigationBarDarkIcon(true)  //导航栏图标是深色，不写默认为亮色
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .init()
        } catch (exception: Exception) {
            Log.e(TAG, exception.toString())
        }
    }

    /**
     * 浅色模式
     */
    fun lightStatusBar(activity: Activity) {
        // statusBarDarkFont(false) gives light status bar text; the rest matches transparentDark.
        ImmersionBar.with(activity)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .navigationBarColor(R.color.color_translate)
            .navigationBarDarkIcon(true)
            .init()
    }

    /**
     * 深色模式
     */
    fun transparentDark(activity: Activity) {
        // This matches initVerticalScreen except that no hideBar call is made.
        ImmersionBar.with(activity)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.color_translate)
            .navigationBarDarkIcon(true)
            .init()
    }


}
