package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

/** Stand-in for the ad SDK (not to be had here): it never has an ad. */
public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError error);
}
