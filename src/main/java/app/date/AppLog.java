/*
 * Writes messages to Android's Log under one fixed tag at debug, error, info or warn level, each
 * prefixed with "zy::::", and drops them while enabled is false.
 */
package app.date;

import android.util.Log;

/**
 * 日志打印
 */
public class AppLog {

    public final static String TAG = "AIZhiHing";

    /**
     * Static, so one switch governs every caller; setEnabled or a direct write both change it.
     */
    public static boolean enabled = true;

    public static void d(CharSequence msg) {
        if (enabled) {
            Log.d(TAG, "zy::::" + msg);
        }
    }

    public static void e(CharSequence msg) {
        if (enabled) {
            Log.e(TAG, "zy::::" + msg);
        }
    }

    public static void i(CharSequence msg) {
        if (enabled) {
            Log.i(TAG, "zy::::" + msg);
        }
    }

    public static void w(CharSequence msg) {
        if (enabled) {
            Log.w(TAG, "zy::::" + msg);
        }
    }

    public static void setEnabled(boolean mode) {
        AppLog.enabled = mode;
    }

}
