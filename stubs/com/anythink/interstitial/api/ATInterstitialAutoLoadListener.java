package com.anythink.interstitial.api;

import com.anythink.core.api.AdError;

/** Stand-in for the ad SDK (not to be had here): it never has an ad. */
public interface ATInterstitialAutoLoadListener {
    void onInterstitialAutoLoaded(String placementId);

    void onInterstitialAutoLoadFail(String placementId, AdError adError);
}
