/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served by Maven Central): only the members this app calls.
 */
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    UNKNOWN, PRELOAD, LOAD
}
