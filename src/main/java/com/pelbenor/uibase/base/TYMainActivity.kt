/*
 * Base for the main screen: a back press closes it only within 2000 ms of the previous press;
 * otherwise it records the time and shows a toast.
 */
package com.pelbenor.uibase.base

import androidx.viewbinding.ViewBinding
import com.pelbenor.uibase.utils.YbToast

/**
 *  主页
 */
abstract class TYMainActivity<VB : ViewBinding> : BaseActivity<VB>() {
    /**
     * Starts at 0, so the first back press always shows the toast. Presses at 10,000 and 11,500 ms
     * close the screen; presses at 10,000 and 12,500 ms toast again.
     */
    private var mPreClickTime: Long = 0
    
    /**
     *  两次返回间隔小于 2 秒才退出
     */
    override fun onBackPressed() {
        val nowTime = System.currentTimeMillis()
        if (nowTime - mPreClickTime < 2000) {
            super.onBackPressed()
        } else {
            mPreClickTime = nowTime
            YbToast.show("再点击一次返回桌面")
        }
    }
}
