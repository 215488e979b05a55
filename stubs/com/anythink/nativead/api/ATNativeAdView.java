package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the ad SDK (not to be had here): it never has an ad. */
public class ATNativeAdView extends FrameLayout {
    public ATNativeAdView(Context context) {
        super(context);
    }
}
