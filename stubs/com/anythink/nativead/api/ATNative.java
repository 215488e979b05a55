/*
 * Every request here fails with no ad and getNativeAd gives null, unlike the real SDK.
 */
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.NoAd;

import java.util.Map;

/** Stand-in for the ad SDK (not to be had here): it never has an ad. */
public class ATNative {
    private final ATNativeNetworkListener listener;
    private boolean loading;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extras) {}

    public void makeAdRequest() {
        loading = true;
        NoAd.fail(error -> {
            loading = false;
            listener.onNativeAdLoadFail(error);
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loading, false);
    }

    public NativeAd getNativeAd() {
        return null;
    }
}
