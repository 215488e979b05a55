package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.NoAd;

import java.util.Map;

/** Stand-in for the ad SDK (not to be had here): it never has an ad. */
public final class ATInterstitialAutoAd {
    private ATInterstitialAutoAd() {}

    public static void init(Context context, String[] placementIds, ATInterstitialAutoLoadListener listener) {
        for (String placementId : placementIds) {
            NoAd.fail(error -> listener.onInterstitialAutoLoadFail(placementId, error));
        }
    }

    public static void setLocalExtra(String placementId, Map<String, Object> extras) {}

    public static void entryAdScenario(String placementId, String scenarioId) {}

    public static boolean isAdReady(String placementId) {
        return false;
    }

    public static ATAdStatusInfo checkAdStatus(String placementId) {
        return new ATAdStatusInfo(false, false);
    }

    /** There is never an ad to show, so nothing is shown. */
    public static void show(Activity activity, String placementId, ATShowConfig config,
                            ATInterstitialAutoEventListener listener) {}
}
