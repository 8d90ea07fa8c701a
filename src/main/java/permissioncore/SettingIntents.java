/*
 * Builds the settings intents that PermissionFragment starts for result. Each one targets this app
 * through a package: URI, and a permission without its own page falls back to the app details
 * page.
 */
package permissioncore;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Intents of the settings pages where the user grants permissions by hand.
 */
public final class SettingIntents {

    private SettingIntents() {
    }

    private static Uri packageUri(Context context) {
        // The package: scheme points the settings screen at this app's own entry instead of a list
        // of all apps.
        return Uri.parse("package:" + context.getPackageName());
    }

    /** This app's details page, where every runtime permission can be switched. */
    public static Intent getDefaultSettingIntent(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri(context));
    }

    /** The page of one special permission, or the details page for any other permission. */
    public static Intent getSettingIntent(Context context, String permission) {
        // Below Android 11 the all-files page is not used, and this permission falls through to
        // the details page.
        if (AndroidVersion.isAndroid11() && Permissions.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            return new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, packageUri(context));
        }
        if (Permissions.REQUEST_INSTALL_PACKAGES.equals(permission)) {
            return new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri(context));
        }
        if (Permissions.SYSTEM_ALERT_WINDOW.equals(permission)) {
            return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, packageUri(context));
        }
        if (Permissions.WRITE_SETTINGS.equals(permission)) {
            return new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, packageUri(context));
        }
        if (Permissions.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS.equals(permission)) {
            return new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, packageUri(context));
        }
        // Reached for runtime permissions and for the all-files permission on older systems.
        return getDefaultSettingIntent(context);
    }
}
