/*
 * Stand-in for the DouYin open SDK (com.bytedance.sdk.open.douyin, not served by Maven Central): only the members this app calls.
 * Only used as a field type.
 */
package com.bytedance.sdk.open.douyin.api;

public interface DouYinOpenApi {
}
