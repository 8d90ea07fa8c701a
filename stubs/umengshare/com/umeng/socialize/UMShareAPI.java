/*
 * Stand-in for Umeng share (com.umeng.socialize, not served by Maven Central; Umeng common is served): only the members this app calls.
 * No share ever starts, so no activity result belongs to it: results are accepted and ignored.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public final class UMShareAPI {

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /**
     * Umeng's UMShareAPI routes this result to the pending share or login callback.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
