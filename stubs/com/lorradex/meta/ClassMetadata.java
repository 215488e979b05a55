package com.lorradex.meta;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the ad-template SDK (not to be had here). */
@Retention(RetentionPolicy.CLASS)
public @interface ClassMetadata {
    int[] value();
}
