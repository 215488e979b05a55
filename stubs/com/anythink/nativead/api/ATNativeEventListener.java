package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

/** Stand-in for the ad SDK (not to be had here): it never has an ad. */
public interface ATNativeEventListener {
    void onAdImpressed(ATNativeAdView view, ATAdInfo info);

    void onAdClicked(ATNativeAdView view, ATAdInfo info);

    void onAdVideoStart(ATNativeAdView view);

    void onAdVideoEnd(ATNativeAdView view);

    void onAdVideoProgress(ATNativeAdView view, int progress);
}
