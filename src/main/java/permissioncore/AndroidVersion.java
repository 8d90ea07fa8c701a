/*
 * Each method compares SDK_INT with one release code, so it means "this release or later":
 * isAndroid10 is API 29 and up, isAndroid11 is API 30 and up, and isAndroid13 is API 33 and up.
 */
package permissioncore;

import android.os.Build;

/**
 * Which Android release the device runs, by the release that introduced each permission rule.
 */
public final class AndroidVersion {

    private AndroidVersion() {
    }

    public static boolean isAndroid10() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isAndroid11() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static boolean isAndroid13() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
