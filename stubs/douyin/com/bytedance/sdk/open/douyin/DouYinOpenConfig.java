/*
 * Stand-in for the DouYin open SDK (com.bytedance.sdk.open.douyin, not served by Maven Central): only the members this app calls.
 */
package com.bytedance.sdk.open.douyin;

public class DouYinOpenConfig {
    public String clientKey;

    public DouYinOpenConfig(String clientKey) {
        this.clientKey = clientKey;
    }
}
