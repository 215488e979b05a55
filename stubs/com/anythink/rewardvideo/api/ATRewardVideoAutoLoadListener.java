package com.anythink.rewardvideo.api;

import com.anythink.core.api.AdError;

/** Stand-in for the ad SDK (not to be had here): it never has an ad. */
public interface ATRewardVideoAutoLoadListener {
    void onRewardVideoAutoLoaded(String placementId);

    void onRewardVideoAutoLoadFail(String placementId, AdError error);
}
