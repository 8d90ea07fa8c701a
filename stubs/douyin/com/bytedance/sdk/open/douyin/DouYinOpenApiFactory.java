/*
 * Stand-in for the DouYin open SDK (com.bytedance.sdk.open.douyin, not served by Maven Central): only the members this app calls.
 * Keeps the config it is given; there is no DouYin client to talk to.
 */
package com.bytedance.sdk.open.douyin;

public final class DouYinOpenApiFactory {

    private static DouYinOpenConfig config;

    private DouYinOpenApiFactory() {
    }

    public static boolean init(DouYinOpenConfig openConfig) {
        if (openConfig == null || openConfig.clientKey == null || openConfig.clientKey.isEmpty()) {
            return false;
        }
        config = openConfig;
        return true;
    }
}
