/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served by Maven Central): only the members this app calls.
 * The ad loader of this stand-in: there is no ad network, so every request fails with "no fill".
 */
package com.bytedance.sdk.openadsdk;

final class NoFillAdNative implements TTAdNative {

    static final int NO_FILL = 20001;
    static final String NO_FILL_MESSAGE = "no ad available";

    @Override
    public void loadDrawFeedAd(AdSlot adSlot, DrawFeedAdListener listener) {
        // This stub fails at once, inside the call, with a fixed code and message, while the SDK
        // requests an ad over the network.
        if (listener != null) {
            listener.onError(NO_FILL, NO_FILL_MESSAGE);
        }
    }

    @Override
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        if (listener != null) {
            listener.onError(NO_FILL, NO_FILL_MESSAGE);
        }
    }

    @Override
    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        if (listener != null) {
            listener.onError(NO_FILL, NO_FILL_MESSAGE);
        }
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        if (listener != null) {
            listener.onError(NO_FILL, NO_FILL_MESSAGE);
        }
    }
}
