package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.NoAd;

/** Stand-in for the ad SDK (not to be had here): it never has an ad. */
public class ATSplashAd {
    private final ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        NoAd.fail(listener::onNoAdError);
    }

    public boolean isAdReady() {
        return false;
    }

    /** There is never an ad to show, so nothing is shown. */
    public void show(Activity activity, ViewGroup container) {}
}
