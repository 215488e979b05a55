/*
 * Dialog without a title bar whose whole content is one TextView showing the message, padded by
 * 16dp converted to pixels and given the background_white_radio_10 drawable, with the window
 * placed at the top of the screen.
 */
package com.pelbenor.uibase.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.Window
import android.widget.TextView
import com.pelbenor.uibase.R
import com.pelbenor.uibase.utils.DisplayUtils

/**
 * 通用提示弹窗：顶部显示一段说明文字，点击外部可关闭
 */
class CommonDialog(context: Context, val message: String) : Dialog(context) {
    init {
        // requestWindowFeature has to run before setContentView, otherwise the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val padding = DisplayUtils.dpToPx(16f)
        setContentView(TextView(context).apply {
            text = message
            setPadding(padding, padding, padding, padding)
            setBackgroundResource(R.drawable.background_white_radio_10)
        })
        window?.setGravity(Gravity.TOP)
    }
}
