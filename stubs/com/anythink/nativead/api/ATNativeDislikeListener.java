package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

/** Stand-in for the ad SDK (not to be had here): it never has an ad. */
public abstract class ATNativeDislikeListener {
    public abstract void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo info);
}
