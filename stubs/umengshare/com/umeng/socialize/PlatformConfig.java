/*
 * Stand-in for Umeng share (com.umeng.socialize, not served by Maven Central; Umeng common is served): only the members this app calls.
 * Keeps the platform keys it is given.
 */
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public final class PlatformConfig {

    /**
     * No member of this stub reads CONFIGS back, while Umeng's PlatformConfig supplies these keys
     * to its share platforms.
     */
    private static final Map<String, String[]> CONFIGS = new HashMap<>();

    private PlatformConfig() {
    }

    public static void setQQZone(String appId, String appKey) {
        CONFIGS.put("QQ", new String[]{appId, appKey});
    }

    public static void setQQFileProvider(String authority) {
        CONFIGS.put("QQ_FILE_PROVIDER", new String[]{authority});
    }

    public static void setBytedance(String clientKey, String appId, String appSecret, String authority) {
        CONFIGS.put("BYTEDANCE", new String[]{clientKey, appId, appSecret, authority});
    }
}
