/*
 * A modal, non-cancelable dialog that spins an image while work runs, with an optional message
 * line. The init block builds the view and the rotation, show starts the rotation and dismiss
 * clears it, and showLoading and dismissLoading wrap these so a finishing Activity is left alone
 * and repeated calls do nothing.
 */
package com.pelbenor.uibase.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import com.pelbenor.uibase.R
import com.pelbenor.uibase.databinding.DialogLoadingBinding

class LoadingDialog(private val mContext: Context) : Dialog(mContext, R.style.loading_dialog) {
    private var animation: Animation? = null
    private lateinit var mBinding: DialogLoadingBinding

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        mBinding = DialogLoadingBinding.inflate(LayoutInflater.from(context))
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        initAnim()
    }

    private fun initAnim() {
        // The pivots at 0.5 RELATIVE_TO_SELF turn the image around its own center.
        animation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation?.duration = 2000
        // The rotation runs once plus 40 repeats, so 41 turns of 2000 ms, about 82 s, after which
        // fillAfter holds the final angle.
        animation?.repeatCount = 40
        animation?.fillAfter = true
    }

    private fun setTitle(text: String) {
        // The empty default from showLoading hides the message view instead of leaving a blank
        // gap.
        if (text.isEmpty()) {
            mBinding.tvMsg.visibility = View.GONE
        } else {
            mBinding.tvMsg.visibility = View.VISIBLE
            mBinding.tvMsg.text = text
        }
    }

    override fun dismiss() {
        super.dismiss()
        // This stops the rotation so it does not keep running on the hidden view.
        mBinding.ivImage.clearAnimation()
    }

    fun dismissLoading() {
        if (context is Activity && (context as Activity).isFinishing) return
        if (this.isShowing) {
            dismiss()
        }
    }

    override fun show() {
        super.show()
        mBinding.ivImage.startAnimation(animation)
    }

    fun showLoading(txt: String = "") {
        // The text is set before the guards, so a dialog that is already showing gets its message
        // replaced in place.
        setTitle(txt)
        // Showing a dialog for a finishing Activity is skipped; the Activity is the one given, as
        // the dialog's own context is a theme wrapper around it.
        if (mContext is Activity && mContext.isFinishing) return
        if (!this.isShowing) {
            show()
        }
    }
}
