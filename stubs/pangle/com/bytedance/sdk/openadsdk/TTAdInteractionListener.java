/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served by Maven Central): only the members this app calls.
 */
package com.bytedance.sdk.openadsdk;

import java.util.Map;

public interface TTAdInteractionListener {
    void onAdEvent(int type, Map<Object, Object> map);
}
