package com.anythink.core.api;

import android.content.Context;

/** Stand-in for the ad SDK (not to be had here): it never has an ad. */
public final class ATSDK {
    public static final int PERSONALIZED_ALLOWED = 0;
    public static final int PERSONALIZED_LIMITED = 1;

    private static int personalizedAdStatus = PERSONALIZED_ALLOWED;
    private static String appId;

    private ATSDK() {}

    public static void setPersonalizedAdStatus(int status) {
        personalizedAdStatus = status;
    }

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
    }
}
