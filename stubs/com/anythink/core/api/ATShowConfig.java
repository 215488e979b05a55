package com.anythink.core.api;

/** Stand-in for the ad SDK (not to be had here): it never has an ad. */
public class ATShowConfig {
    private final String scenarioId;

    private ATShowConfig(String scenarioId) {
        this.scenarioId = scenarioId;
    }

    public String getScenarioId() {
        return scenarioId;
    }

    public static class Builder {
        private String scenarioId;

        public Builder scenarioId(String scenarioId) {
            this.scenarioId = scenarioId;
            return this;
        }

        public ATShowConfig build() {
            return new ATShowConfig(scenarioId);
        }
    }
}
