package com.anythink.core.api;

/** Stand-in for the ad SDK (not to be had here): it never has an ad. */
public class ATAdStatusInfo {
    private final boolean loading;
    private final boolean ready;

    public ATAdStatusInfo(boolean loading, boolean ready) {
        this.loading = loading;
        this.ready = ready;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isReady() {
        return ready;
    }
}
