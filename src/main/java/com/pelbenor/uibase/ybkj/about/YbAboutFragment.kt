/*
 * Shows an About page with user agreement and privacy policy links, plus the app email, which is
 * copied to the clipboard on tap. It can also fire an optional callback once the page has stayed
 * open for five seconds. start() stores that callback in a companion field. onFragmentCreated
 * moves it into the instance, clears the shared field and posts the delayed runnable.
 * onDestroyView cancels the post.
 */
package com.pelbenor.uibase.ybkj.about

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import com.pelbenor.uibase.base.BaseFragment
import com.pelbenor.uibase.databinding.FragmentYbaboutBinding
import com.pelbenor.uibase.utils.IntentStarter
import com.pelbenor.uibase.utils.ScreenAdapterUtils
import com.pelbenor.uibase.utils.YbToast
import com.pelbenor.uibase.ybkj.YbAppTool

class YbAboutFragment : BaseFragment<FragmentYbaboutBinding>() {
    companion object {
        /**
         * Shared by every instance until onFragmentCreated takes it, so a second start() made
         * before the fragment is created replaces the first callback.
         */
        private var pendingReadListener: (() -> Unit)? = null
        
        fun start(any: Any, onReadListener: (() -> Unit)? = null) {
            pendingReadListener = onReadListener
            IntentStarter.create(any)
                .startFragment(YbAboutFragment::class.java)
        }
    }
    
    /**
     * Per-instance copy of the callback; nulled after it fires or when the view is destroyed, so
     * it runs at most once.
     */
    private var readListener: (() -> Unit)? = null
    private val handler = Handler(Looper.getMainLooper())
    private val readTimerRunnable = Runnable {
        readListener?.invoke()
        readListener = null
    }
    
    override fun onDestroyView() {
        // Removing the pending post keeps the callback from firing if the user leaves before five
        // seconds pass.
        handler.removeCallbacks(readTimerRunnable)
        readListener = null
        super.onDestroyView()
    }
    
    override fun onFragmentCreated() {
        requireActivity().let { activity ->
            ScreenAdapterUtils.transparentDark(activity)
        }
        
        // The read listener fires once the page has stayed open for five seconds
        readListener = pendingReadListener
        // Clearing the shared field stops a later opening without a listener from reusing this
        // callback.
        pendingReadListener = null
        if (readListener != null) {
            handler.postDelayed(readTimerRunnable, 5000L)
        }
        mViewBinding.titleview.setTitle("关于我们")
        mViewBinding.titleview.setBackgroundColor(Color.TRANSPARENT)
        mViewBinding.aboutYh.setOnClickListener {
            YbAppTool.showUserAgreementWeb(requireContext())
        }
        mViewBinding.aboutYs.setOnClickListener {
            YbAppTool.showPrivacyPolicyWeb(requireContext())
        }
        // Read once here and captured by the click lambda below, so later taps copy this same
        // value.
        val appEmail = YbAppTool.getAppEmail(requireContext())
        mViewBinding.aboutEmailText.text = appEmail
        mViewBinding.aboutEmail.setOnClickListener {
            // Used only as the clip's label; the copied content is the email string.
            val label = "text/plain"
            val clipData = ClipData.newPlainText(label, appEmail)
            val clipboardManager =
                requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(clipData)
            YbToast.show("邮箱已复制")
        }
    }
}
