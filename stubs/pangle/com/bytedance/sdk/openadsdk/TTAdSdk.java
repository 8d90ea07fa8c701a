/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served by Maven Central): only the members this app calls.
 * No ad is ever served: every load request answers through the caller's onError, so each flow goes on as it does
 * when the network has no ad to give.
 */
package com.bytedance.sdk.openadsdk;


public final class TTAdSdk {

    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
