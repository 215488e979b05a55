package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the ad SDK (not to be had here): it never has an ad. */
public final class NoAd {
    private NoAd() {}

    /** Reports, later on the main thread, that the load found no ad. */
    public static void fail(AdErrorCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(AdError.noFill()));
    }

    public interface AdErrorCallback {
        void onError(AdError error);
    }
}
