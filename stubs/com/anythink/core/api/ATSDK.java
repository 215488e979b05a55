package com.anythink.core.api;

import android.content.Context;

/** Stand-in for the ad SDK (not to be had here): it never has an ad, so its settings change nothing. */
public final class ATSDK {
    public static final int PERSONALIZED_ALLOWED = 0;
    public static final int PERSONALIZED_LIMITED = 1;

    private ATSDK() {}

    public static void setPersonalizedAdStatus(int status) {}

    public static void init(Context context, String appId, String appKey) {}
}
