package com.lorradex.core;

import com.lorradex.nativead.NativeAdTemplateConfig;

/** Stand-in for the ad-template SDK (not to be had here). */
public abstract class BaseTemplateProvider {
    /** The template text that renders a native ad of the given ad and style type. */
    public abstract String getTemplate(NativeAdTemplateConfig config, int adType, int styleType);
}
