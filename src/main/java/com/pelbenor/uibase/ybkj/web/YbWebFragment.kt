/*
 * Hosts a WebView page with a title bar and a progress bar, and can fire a one-time "read"
 * callback. The companion start methods hand the listener over through a static field, which
 * onFragmentCreated takes and clears. After a page finishes loading, the callback fires after five
 * seconds or when the user scrolls near the bottom, whichever comes first. triggerReadCallback
 * lets only the first trigger through and removes both. onDestroyView cancels the timer and
 * destroys the WebView.
 */
package com.pelbenor.uibase.ybkj.web

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.pelbenor.uibase.base.BaseVmFragment
import com.pelbenor.uibase.databinding.FragmentYbwebBinding
import com.pelbenor.uibase.utils.IntentStarter
import com.pelbenor.uibase.utils.ScreenAdapterUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class YbWebFragment : BaseVmFragment<FragmentYbwebBinding, YbWebViewModel>() {

    override val mViewModel: YbWebViewModel by viewModel()

    /**
     * Null means no read tracking, so onPageFinished starts neither the timer nor the scroll
     * listener.
     */
    private var readListener: (() -> Unit)? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The same instance is passed to postDelayed and removeCallbacks, so the timer can be
     * cancelled.
     */
    private val readTimerRunnable = Runnable { triggerReadCallback() }
    /**
     * Never reset, so the callback fires at most once per fragment instance, even if more pages
     * load.
     */
    private var hasTriggeredRead = false

    override fun onFragmentCreated() {
        ScreenAdapterUtils.transparentDark(requireActivity())
        // 从静态字段获取回调，取出后立即清空
        readListener = pendingReadListener
        pendingReadListener = null
        val title = arguments?.getString(INTENT_TITLE) ?: ""
        mViewBinding.titleview.setTitle(title)
        mViewBinding.page = this
        mViewBinding.vm = mViewModel

        mViewBinding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
        }

        // Used when no URL argument is present, for example with the start overload that passes
        // only a result callback.
        val url = arguments?.getString(INTENT_URL) ?: "https://www.baidu.com"

        mViewBinding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // 交由 WebView 自行加载
                return false
            }
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // This can run again for later navigations. Each run posts another timer, but
                // removeCallbacks in triggerReadCallback clears all of them.
                if (readListener != null && !hasTriggeredRead) {
                    handler.postDelayed(readTimerRunnable, 5000)
                    setupScrollListener()
                }
            }
        }

        mViewBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                mViewBinding.progressBar.progress = newProgress
                // Hides the bar once loading reaches 100 and shows it again for any later load.
                mViewBinding.progressBar.visibility = if (newProgress == 100) View.GONE else View.VISIBLE
            }
        }

        mViewBinding.webView.loadUrl(url)
    }

    private fun setupScrollListener() {
        mViewBinding.webView.setOnScrollChangeListener { v, _, scrollY, _, _ ->
            if (hasTriggeredRead) return@setOnScrollChangeListener
            val webView = v as WebView
            // contentHeight is in CSS pixels, so it is scaled by density to match scrollY.
            // Example: 1000 at density 3 gives 3000, so a 2000 px tall view fires once scrollY
            // reaches 990.
            val contentHeight = (webView.contentHeight * resources.displayMetrics.density).toInt()
            // While the height is 0, any scroll position would pass the check below, so it is
            // skipped.
            if (contentHeight <= 0) return@setOnScrollChangeListener
            val scrollBottom = scrollY + webView.measuredHeight
            if (scrollBottom >= contentHeight - 10) {
                triggerReadCallback()
            }
        }
    }

    /**
     * The flag stops a second trigger, and both triggers are removed before the listener runs.
     * Nulling the listener afterwards releases whatever it captured.
     */
    private fun triggerReadCallback() {
        if (hasTriggeredRead) return
        hasTriggeredRead = true
        handler.removeCallbacks(readTimerRunnable)
        mViewBinding.webView.setOnScrollChangeListener(null)
        readListener?.invoke()
        readListener = null
    }

    override fun onPause() {
        super.onPause()
        mViewBinding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mViewBinding.webView.onResume()
    }

    private fun destroyWebView() {
        mViewBinding.webView.apply {
            // 停止加载
            stopLoading()

            // 清理缓存
            clearCache(true)

            // 清理表单数据和历史记录
            clearFormData()
            clearHistory()

            // 移除所有子视图
            removeAllViews()

            // 设置WebChromeClient为null
            webChromeClient = null

            // 停止JavaScript引擎
            settings.javaScriptEnabled = false
            settings.domStorageEnabled = false

            // 销毁WebView
            destroy()
        }
    }

    override fun onDestroyView() {
        // Cancelled first, so a late timer cannot touch the WebView after it is destroyed.
        handler.removeCallbacks(readTimerRunnable)
        readListener = null
        (mViewBinding.webView.parent as? ViewGroup)?.removeView(mViewBinding.webView)
        destroyWebView()
        super.onDestroyView()
    }

    companion object {
        private const val INTENT_TITLE = "intent_title"
        private const val INTENT_URL = "intent_url"
        /**
         * Static, so only one listener can be pending. A second start before the first fragment is
         * created overwrites it.
         */
        private var pendingReadListener: (() -> Unit)? = null

        fun start(any: Any, activityResultCallback: ActivityResultCallback<ActivityResult>) {
            IntentStarter.create(any)
                .withActivityResultCallback(activityResultCallback)
                .startFragment(YbWebFragment::class.java)
        }

        /**
         * The listener is stored before navigation, so it is in place when onFragmentCreated reads
         * it.
         */
        fun start(any: Any, title: String, url: String, onReadListener: (() -> Unit)? = null) {
            pendingReadListener = onReadListener
            IntentStarter.create(any)
                .withData(INTENT_TITLE, title)
                .withData(INTENT_URL, url)
                .startFragment(YbWebFragment::class.java)
        }
    }
}
