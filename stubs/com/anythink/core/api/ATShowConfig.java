package com.anythink.core.api;

/** Stand-in for the ad SDK (not to be had here): it never has an ad. */
public class ATShowConfig {
    private ATShowConfig() {}

    public static class Builder {
        public Builder scenarioId(String scenarioId) {
            return this;
        }

        public ATShowConfig build() {
            return new ATShowConfig();
        }
    }
}
