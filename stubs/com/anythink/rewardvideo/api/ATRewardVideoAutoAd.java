package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.NoAd;

/** Stand-in for the ad SDK (not to be had here): it never has an ad. */
public final class ATRewardVideoAutoAd {
    private static ATRewardVideoAutoLoadListener loadListener;

    private ATRewardVideoAutoAd() {}

    public static void init(Context context, String[] placementIds, ATRewardVideoAutoLoadListener listener) {
        loadListener = listener;
        if (placementIds != null) {
            addPlacementId(placementIds);
        }
    }

    public static void addPlacementId(String... placementIds) {
        ATRewardVideoAutoLoadListener listener = loadListener;
        for (String placementId : placementIds) {
            if (listener != null) {
                NoAd.fail(error -> listener.onRewardVideoAutoLoadFail(placementId, error));
            }
        }
    }

    public static void entryAdScenario(String placementId, String scenarioId) {}

    public static boolean isAdReady(String placementId) {
        return false;
    }

    /** There is never an ad to show, so nothing is shown. */
    public static void show(Activity activity, String placementId, String scenarioId,
                            ATRewardVideoAutoEventListener listener) {}
}
