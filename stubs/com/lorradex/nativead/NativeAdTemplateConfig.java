package com.lorradex.nativead;

/** Stand-in for the ad-template SDK (not to be had here). */
public class NativeAdTemplateConfig {
}
