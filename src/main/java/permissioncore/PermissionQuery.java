/*
 * Grant checks that every part of the request flow shares. isSpecialPermission is the single rule
 * that splits permissions into those granted on a settings page and those granted in the system
 * dialog. PermissionFragment, PermissionHelper and SettingIntents all route on it. The list
 * queries are built on isGranted and keep the input order.
 */
package permissioncore;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * Whether permissions are granted. Runtime permissions are asked of the package manager; each special permission
 * (granted on its own settings page) is asked of the service that owns it.
 */
public final class PermissionQuery {

    private PermissionQuery() {
    }

    public static boolean isSpecialPermission(String permission) {
        return Permissions.MANAGE_EXTERNAL_STORAGE.equals(permission)
                || Permissions.REQUEST_INSTALL_PACKAGES.equals(permission)
                || Permissions.SYSTEM_ALERT_WINDOW.equals(permission)
                || Permissions.WRITE_SETTINGS.equals(permission)
                || Permissions.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS.equals(permission);
    }

    public static boolean containsSpecialPermission(List<String> permissions) {
        if (permissions == null) {
            return false;
        }
        for (String permission : permissions) {
            if (isSpecialPermission(permission)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isGranted(Context context, String permission) {
        // This check is made for every permission, but its result is returned only for permissions
        // that are not special. The special ones are answered by the switch below.
        boolean runtimeGranted = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        if (!isSpecialPermission(permission)) {
            return runtimeGranted;
        }
        switch (permission) {
            case Permissions.MANAGE_EXTERNAL_STORAGE:
                // Below Android 11 there is no all-files switch, so the permission counts as
                // granted when both storage permissions are. The recursion ends at once because
                // those two are not special.
                return AndroidVersion.isAndroid11() ? Environment.isExternalStorageManager()
                        : isGranted(context, Permissions.READ_EXTERNAL_STORAGE) && isGranted(context, Permissions.WRITE_EXTERNAL_STORAGE);
            case Permissions.REQUEST_INSTALL_PACKAGES:
                return context.getPackageManager().canRequestPackageInstalls();
            case Permissions.SYSTEM_ALERT_WINDOW:
                return Settings.canDrawOverlays(context);
            case Permissions.WRITE_SETTINGS:
                return Settings.System.canWrite(context);
            case Permissions.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS:
                PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                // A missing power service counts as not granted.
                return pm != null && pm.isIgnoringBatteryOptimizations(context.getPackageName());
            default:
                return runtimeGranted;
        }
    }

    public static boolean hasAllPermissions(Context context, List<String> permissions) {
        return getDeniedPermissions(context, permissions).isEmpty();
    }

    /** Same question asked of an activity: whether every permission of the list is granted to it. */
    public static boolean hasPermissions(Activity activity, List<String> permissions) {
        return hasAllPermissions(activity, permissions);
    }

    public static List<String> getDeniedPermissions(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        // A null list gives an empty result, so hasAllPermissions(null) is true.
        if (permissions == null) {
            return denied;
        }
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                denied.add(permission);
            }
        }
        return denied;
    }

    public static List<String> getGrantedPermissions(Context context, List<String> permissions) {
        // Order is kept, and removeAll drops every copy of a denied name. For example, [CAMERA,
        // CAMERA, RECORD_AUDIO] with the microphone denied gives [CAMERA, CAMERA].
        List<String> granted = new ArrayList<>(permissions);
        granted.removeAll(getDeniedPermissions(context, permissions));
        return granted;
    }

    /** A runtime permission the user refused with "don't ask again": the system no longer shows its dialog. */
    public static boolean isDoNotAskAgain(Activity activity, List<String> denied) {
        for (String permission : denied) {
            // True as soon as one denied runtime permission has no rationale to show. Special
            // permissions are skipped because they are granted on settings pages, not in the
            // dialog.
            if (!isSpecialPermission(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && !activity.shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }
}
