package com.anythink.nativead.api;

import android.view.View;

/** Stand-in for the ad SDK (not to be had here): a loaded native ad, which the stand-in never has. */
public abstract class NativeAd {
    public abstract boolean isNativeExpress();

    public abstract void setNativeEventListener(ATNativeEventListener listener);

    public abstract void setDislikeCallbackListener(ATNativeDislikeListener listener);

    public abstract void renderAdContainer(ATNativeAdView view, View selfRenderView);

    public abstract void prepare(ATNativeAdView view, View clickView);

    public abstract void destory();
}
