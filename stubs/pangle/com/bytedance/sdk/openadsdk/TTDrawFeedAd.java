/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served by Maven Central): only the members this app calls.
 * A loaded draw-feed ad (this stand-in never loads one).
 */
package com.bytedance.sdk.openadsdk;

public interface TTDrawFeedAd {
}
