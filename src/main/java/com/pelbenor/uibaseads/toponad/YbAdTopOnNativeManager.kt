/*
 * Loads one TopOn native ad into a container that the caller supplies, and reuses a loader that
 * already holds a ready ad. loadNativeAd stores the container, then either shows the ad from the
 * existing loader or creates a loader and requests an ad. The load callback calls showAd, which
 * swaps in the new ad, wires its close and impression listeners, and binds it to the container.
 * destroy releases the ad, drops the loader, and removes the container and a tagged spacer from
 * their parent. It also runs after onAdClosed when the user taps the ad's close button.
 */
package com.pelbenor.uibaseads.toponad

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.NativeAd
import com.pelbenor.uibase.utils.DisplayUtils
import com.pelbenor.uibase.ybkj.YbAppTool
import com.pelbenor.uibaseads.YbAdTool

class YbAdTopOnNativeManager {
    /**
     * The ad currently bound; the previous ad is released with destory whenever a new one replaces
     * it.
     */
    private var nativeAd: NativeAd? = null
    private var nativeLoader: ATNative? = null
    var adContent: ViewGroup? = null
    var onAdClosed: (() -> Unit)? = null

    private fun requestAd(activity: Activity) {
        // The loader is kept once it is created, and its load listener captures the activity from
        // the first request.
        if (nativeLoader == null) {
            nativeLoader = ATNative(activity, YbAdTopOnConfig.toponNativePlacementID, object : ATNativeNetworkListener {
                override fun onNativeAdLoadFail(error: AdError) {
                    YbAppTool.log("YbAdNative", "onNativeAdLoadFail: $error")
                }

                override fun onNativeAdLoaded() {
                    showAd(activity)
                }
            })
        }

        // Falls back to the screen width when there is no container or it has not been laid out
        // yet (width 0); the height falls back to 0 in the same cases.
        val adWidth = adContent?.let { if (it.width > 0) it.width else DisplayUtils.getScreenWidth(activity).toInt() } ?: DisplayUtils.getScreenWidth(activity).toInt()
        val adHeight = adContent?.let { if (it.height > 0) it.height else 0 } ?: 0
        val extras = mutableMapOf<String, Any>(
            "key_width" to adWidth,
            "key_height" to adHeight,
            "tt_image_height" to 0,
            "gdtad_height" to -2
        )
        nativeLoader?.setLocalExtra(extras)
        nativeLoader?.makeAdRequest()
    }

    private fun showAd(activity: Activity) {
        val loader = nativeLoader ?: return
        val status = loader.checkAdStatus()
        // Returns quietly when the loader has nothing ready, so callers do not need to check
        // first.
        if (status == null || !status.isReady) return

        var ad = loader.getNativeAd()
        if (ad == null) {
            return
        }
        nativeAd?.destory()
        nativeAd = ad
        nativeAd?.apply {
            setDislikeCallbackListener(object: ATNativeDislikeListener() {
                override fun onAdCloseButtonClick(
                    view: ATNativeAdView,
                    info: ATAdInfo
                ) {
                    // onAdClosed must run before destroy, because destroy sets it to null.
                    onAdClosed?.invoke()
                    this@YbAdTopOnNativeManager.destroy()
                }
            })
            setNativeEventListener(object: ATNativeEventListener {
                override fun onAdClicked(view: ATNativeAdView, info: ATAdInfo) {
                }

                override fun onAdImpressed(view: ATNativeAdView, info: ATAdInfo) {
                    YbAdTool.appAdUploadCount(activity, info)
                    // Adds an overlay anchored at the top-start corner of the ad view on each
                    // impression.
                    YbAdOaidOverlay.addOaidOverlay(activity, view, Gravity.TOP or Gravity.START)
                }

                override fun onAdVideoEnd(view: ATNativeAdView) {
                }

                override fun onAdVideoProgress(view: ATNativeAdView, progress: Int) {
                }

                override fun onAdVideoStart(view: ATNativeAdView) {
                }

            })
        }

        // The listeners are already attached at this point, but if the container is not an
        // ATNativeAdView the ad is never bound.
        val adView = adContent as? ATNativeAdView ?: return
        if (ad.isNativeExpress()) {
            ad.renderAdContainer(adView, null)
            // Posted so the measurement runs after adView has been laid out and has a real width
            // for the EXACTLY spec.
            adView.post {
                // Resize the container to the measured height of the rendered express ad
                val childView = adView.getChildAt(0)
                childView?.let {
                    it.measure(
                        View.MeasureSpec.makeMeasureSpec(adView.width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    val params = adView.layoutParams
                    params.height = it.measuredHeight
                    adView.layoutParams = params
                }
                adView.visibility = View.VISIBLE
            }
        }
        // prepare runs for both express and non-express ads, after any express rendering.
        ad.prepare(adView, null)
    }

    fun destroy() {
        nativeAd?.destory()
        nativeAd = null
        nativeLoader = null

        val parent = adContent?.parent as? ViewGroup
        parent?.apply {
            // The spacer is looked up by tag in the same parent as the container and removed with
            // it.
            findViewWithTag<View>("yb_native_ad_spacer")?.let { removeView(it) }
            removeView(adContent)
        }
        adContent = null
        onAdClosed = null
    }

    fun loadNativeAd(act: Activity, content: ViewGroup?) {
        adContent = content
        val status = nativeLoader?.checkAdStatus()
        // A loader that exists but holds no ready ad is dropped without a new request. The next
        // call then finds no loader and requests a fresh ad.
        if (status != null && !status.isReady) {
            nativeLoader = null
            return
        }
        // A null status means no loader exists, which leads to requestAd.
        if (nativeLoader != null) {
            showAd(act)
        } else {
            requestAd(act)
        }
    }
}
