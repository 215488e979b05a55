package com.lorradex.ku;

import com.lorradex.core.BaseTemplateProvider;

/** Stand-in for the ad-template SDK (not to be had here). */
public abstract class BaseProvider extends BaseTemplateProvider {
}
