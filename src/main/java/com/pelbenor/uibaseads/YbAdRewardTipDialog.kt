/*
 * Builds and shows a non-cancelable reward prompt from a configurable layout. Three buttons each
 * dismiss the dialog and then report accept or reject to the listener. Set the properties before
 * show(). show() inflates the view, fills in texts and the highlight, runs the optional view hook,
 * then wraps the view in a new Dialog that it keeps for dismiss().
 */
package com.pelbenor.uibaseads

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.annotation.LayoutRes

class YbAdRewardTipDialog(private val activity: Activity) {
    @LayoutRes
    var layoutRes: Int = R.layout.ybad_fragment_rewardtip
    /**
     * The confirm button calls adRewardSure, and both the cancel and reject buttons call
     * adRewardReject; when this is null, a click only dismisses the dialog.
     */
    var rewardTipComplete: YbAdRewardTipInter? = null
    /**
     * Runs after the built-in setup, so it can override texts or listeners on the inflated view.
     */
    var onSetupView: ((View) -> Unit)? = null

    var tipText: String = "观看60秒视频，免费使用该计算功能"
    var highlightText: String = "免费使用"
    var cancelText: String = "取消"
    var rejectText: String = "拒绝"
    var confirmText: String = "观看广告"
    var highlightColor: String = "#000000"
    var confirmColor: String = "#FF6200EE"

    private var dialog: Dialog? = null

    private fun setupViews(view: View) {
        // Each lookup tolerates a missing view, so a custom layoutRes may leave out any of these
        // ids.
        view.findViewById<TextView>(R.id.reward_cancel)?.let {
            it.text = cancelText
            it.setOnClickListener {
                dismiss()
                rewardTipComplete?.adRewardReject()
            }
        }
        view.findViewById<TextView>(R.id.reward_nosure)?.let {
            it.text = rejectText
            it.setOnClickListener {
                dismiss()
                rewardTipComplete?.adRewardReject()
            }
        }
        view.findViewById<TextView>(R.id.reward_sure)?.let {
            it.text = confirmText
            it.setOnClickListener {
                dismiss()
                rewardTipComplete?.adRewardSure()
            }
        }

        // Only the first occurrence of highlightText gets styled; if it does not occur, the tip is
        // shown as plain text.
        val start = tipText.indexOf(highlightText)
        if (start >= 0) {
            val end = start + highlightText.length
            val spannable = SpannableStringBuilder(tipText)
            spannable.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {}
                    // Does not call super, so the range takes this color without the default link
                    // color and underline; an invalid color string makes parseColor throw.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = Color.parseColor(highlightColor)
                    }
                },
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(AbsoluteSizeSpan(14, true), 0, tipText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Set after the whole-text 14sp span, so the highlighted range draws at 16sp.
            spannable.setSpan(AbsoluteSizeSpan(16, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            view.findViewById<TextView>(R.id.reward_text)?.let {
                it.text = spannable
            }
        } else {
            view.findViewById<TextView>(R.id.reward_text)?.let {
                it.text = tipText
            }
        }
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    fun show() {
        val view = LayoutInflater.from(activity).inflate(layoutRes, null)
        setupViews(view)
        onSetupView?.invoke(view)

        val d = Dialog(activity)
        // Must come before setContentView, because Android rejects window features requested after
        // content is added.
        d.requestWindowFeature(Window.FEATURE_NO_TITLE)
        d.setContentView(view)
        // Back presses and outside touches do not close the dialog, so only the buttons or
        // dismiss() end it.
        d.setCancelable(false)
        d.setCanceledOnTouchOutside(false)
        d.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Width is 85% of the screen width, e.g. 1080px gives 918px; height wraps the content.
        d.window?.setLayout(
            (activity.resources.displayMetrics.widthPixels * 0.85).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Stored before showing so that dismiss(), which the buttons also call, closes this
        // instance.
        dialog = d
        d.show()
    }
}
