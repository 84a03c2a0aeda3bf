package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK's entry point (the SDK and its ad service can't be had here).
 */
public class TTAdSdk {
    private static final TTAdManager sAdManager = new TTAdManager();

    public static TTAdManager getAdManager() {
        return sAdManager;
    }
}
