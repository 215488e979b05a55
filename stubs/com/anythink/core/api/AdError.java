package com.anythink.core.api;

/** Stand-in for the ad SDK (not to be had here): it never has an ad. */
public class AdError {
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    static AdError noFill() {
        return new AdError("4001", "no ad");
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", desc=" + desc + "}";
    }
}
