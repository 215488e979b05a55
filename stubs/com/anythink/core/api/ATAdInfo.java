package com.anythink.core.api;

/** Stand-in for the ad SDK (not to be had here): it never has an ad. */
public class ATAdInfo {
    private final double ecpm;
    private final double publisherRevenue;

    public ATAdInfo(double ecpm, double publisherRevenue) {
        this.ecpm = ecpm;
        this.publisherRevenue = publisherRevenue;
    }

    public double getEcpm() {
        return ecpm;
    }

    public double getPublisherRevenue() {
        return publisherRevenue;
    }
}
