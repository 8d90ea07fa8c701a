/*
 * Static helpers that fit a permission list to the running Android release and the app's target
 * SDK. The list must be mutable: a fixed-size or read-only list throws
 * UnsupportedOperationException on the first add or remove. checkStoragePermission and
 * checkScopedStorage split on Android 11, so on any device only one of them rewrites all-files
 * access; checkMediaPermissions and optimizeDeprecatedPermissions split on Android 13 the same
 * way. replace swaps one entry for others at the same position, and dedupe keeps the first copy of
 * each name.
 */
package permissioncore;

import android.app.Activity;
import android.content.Context;
import android.os.PowerManager;

import java.util.List;

/**
 * Checks before a request: that it can run at all, and adjustments of the list to what the device and the app's
 * target SDK can grant. Each adjustment edits the list in place.
 */
public final class PermissionChecks {

    private PermissionChecks() {
    }

    /** The request needs a live activity to show the system dialog on. */
    public static boolean checkActivityStatus(Activity activity, boolean androidX) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** There must be something to ask for. */
    public static boolean checkPermissionArgument(List<String> permissions, boolean androidX) {
        return permissions != null && !permissions.isEmpty();
    }

    private static void replace(List<String> permissions, String old, String... replacements) {
        // Only the first copy of old is replaced.
        int at = permissions.indexOf(old);
        if (at < 0) {
            return;
        }
        permissions.remove(at);
        for (String replacement : replacements) {
            if (!permissions.contains(replacement)) {
                // at moves past each inserted name, so the replacements keep their order. Example:
                // [MANAGE_EXTERNAL_STORAGE, X, WRITE_EXTERNAL_STORAGE] becomes
                // [READ_EXTERNAL_STORAGE, X, WRITE_EXTERNAL_STORAGE], because the write permission
                // is already present and is skipped.
                permissions.add(at++, replacement);
            }
        }
    }

    /** All-files access exists from Android 11; before it, reading and writing storage are asked instead. */
    public static void checkStoragePermission(Context context, List<String> permissions) {
        // From Android 11, all-files access stays as asked here; checkScopedStorage handles it on
        // those releases.
        if (!AndroidVersion.isAndroid11()) {
            replace(permissions, Permissions.MANAGE_EXTERNAL_STORAGE,
                    Permissions.READ_EXTERNAL_STORAGE, Permissions.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Apps targeting Android 11+ can no longer be granted plain storage writing there; when all-files access is
     * asked as well it covers writing, so the write permission is dropped. Apps targeting below 11 keep legacy
     * storage, so all-files access is asked as read and write instead.
     */
    public static void checkScopedStorage(Context context, List<String> permissions, AppConfig config) {
        if (!AndroidVersion.isAndroid11() || !permissions.contains(Permissions.MANAGE_EXTERNAL_STORAGE)) {
            return;
        }
        // 30 is the API level of Android 11.
        if (config.targetSdkVersion >= 30) {
            // Removes only the first copy of the write permission.
            permissions.remove(Permissions.WRITE_EXTERNAL_STORAGE);
        } else {
            // The same swap checkStoragePermission makes below Android 11.
            replace(permissions, Permissions.MANAGE_EXTERNAL_STORAGE,
                    Permissions.READ_EXTERNAL_STORAGE, Permissions.WRITE_EXTERNAL_STORAGE);
        }
    }

    /** From Android 13 the media permissions replace reading storage: asked together, the old one is dropped. */
    public static void optimizeDeprecatedPermissions(List<String> permissions) {
        // Nothing to drop before Android 13, or when storage reading is not asked.
        if (!AndroidVersion.isAndroid13() || !permissions.contains(Permissions.READ_EXTERNAL_STORAGE)) {
            return;
        }
        for (String permission : permissions) {
            // One media permission is enough. Returning right after the removal also ends the
            // for-each before the changed list is iterated again.
            if (Permissions.isMedia(permission)) {
                permissions.remove(Permissions.READ_EXTERNAL_STORAGE);
                return;
            }
        }
    }

    /** Before Android 13 the media permissions do not exist; reading storage is asked in their place. */
    public static void checkMediaPermissions(List<String> permissions) {
        if (AndroidVersion.isAndroid13()) {
            return;
        }
        // set does not shift entries, and dedupe then merges the copies. Example: two permissions
        // that isMedia accepts followed by X become [READ_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE,
        // X], then [READ_EXTERNAL_STORAGE, X].
        for (int i = permissions.size() - 1; i >= 0; i--) {
            if (Permissions.isMedia(permissions.get(i))) {
                permissions.set(i, Permissions.READ_EXTERNAL_STORAGE);
            }
        }
        dedupe(permissions);
    }

    /** An app targeting below Android 13 still gets storage reading on 13+, not the media permissions. */
    public static void checkMultiplePermissionRequest(Activity activity, List<String> permissions, AppConfig config) {
        // 33 is the API level of Android 13; an app targeting 33 or above keeps its media
        // permissions.
        if (!AndroidVersion.isAndroid13() || config.targetSdkVersion >= 33) {
            return;
        }
        // The same swap and merge as checkMediaPermissions, applied here on 13+ devices for apps
        // that target lower.
        for (int i = permissions.size() - 1; i >= 0; i--) {
            if (Permissions.isMedia(permissions.get(i))) {
                permissions.set(i, Permissions.READ_EXTERNAL_STORAGE);
            }
        }
        dedupe(permissions);
    }

    /** A special permission the manifest does not declare cannot be switched on in settings, so it is not asked. */
    public static void removeSpecialPermissions(List<String> permissions, AppConfig config) {
        // An empty declared list skips this filter entirely, so every special permission stays in.
        if (config.declaredPermissions.isEmpty()) {
            return;
        }
        // Goes backwards, so removing at i does not shift the entries still to be checked.
        for (int i = permissions.size() - 1; i >= 0; i--) {
            String permission = permissions.get(i);
            if (PermissionQuery.isSpecialPermission(permission) && !config.declaredPermissions.contains(permission)) {
                permissions.remove(i);
            }
        }
    }

    /** Seeing all packages is granted at install time from the manifest; it is never asked at run time. */
    public static void removeQueryAllPackages(List<String> permissions, AppConfig config) {
        // Only the first copy is removed.
        permissions.remove(Permissions.QUERY_ALL_PACKAGES);
    }

    /** Battery optimisation already ignored for this app needs no asking. */
    public static void checkBatteryOptimization(Context context, List<String> permissions) {
        if (!permissions.contains(Permissions.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)) {
            return;
        }
        // A null PowerManager keeps the request.
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (pm != null && pm.isIgnoringBatteryOptimizations(context.getPackageName())) {
            permissions.remove(Permissions.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        }
    }

    /**
     * Background location exists from Android 10 and is granted only on top of foreground location, so fine
     * location is asked with it; before Android 10 fine location is asked in its place.
     */
    public static void checkBackgroundLocation(Context context, List<String> permissions, AppConfig config) {
        if (!permissions.contains(Permissions.ACCESS_BACKGROUND_LOCATION)) {
            return;
        }
        if (!AndroidVersion.isAndroid10()) {
            // Before Android 10 the background entry becomes fine location in the same place, or
            // simply disappears when fine location is already asked.
            replace(permissions, Permissions.ACCESS_BACKGROUND_LOCATION, Permissions.ACCESS_FINE_LOCATION);
        } else if (!permissions.contains(Permissions.ACCESS_FINE_LOCATION)
                && !permissions.contains(Permissions.ACCESS_COARSE_LOCATION)) {
            // Inserted at the background entry's index, so [X, ACCESS_BACKGROUND_LOCATION] becomes
            // [X, ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION]. Coarse location alone also
            // counts as foreground, and then nothing is added.
            permissions.add(permissions.indexOf(Permissions.ACCESS_BACKGROUND_LOCATION), Permissions.ACCESS_FINE_LOCATION);
        }
    }

    /** Drops empty names and repeats left by the adjustments. */
    public static void checkRequestPermissions(List<String> permissions) {
        for (int i = permissions.size() - 1; i >= 0; i--) {
            String permission = permissions.get(i);
            // null and whitespace-only names are both dropped.
            if (permission == null || permission.trim().isEmpty()) {
                permissions.remove(i);
            }
        }
        // Repeats are merged after the blank names are gone.
        dedupe(permissions);
    }

    private static void dedupe(List<String> permissions) {
        for (int i = permissions.size() - 1; i >= 0; i--) {
            // Keeps the first copy: [A, B, A] checks index 2, finds A at index 0 and removes it,
            // giving [A, B]. Each step calls indexOf, so the cost grows with the square of the
            // list length.
            if (permissions.indexOf(permissions.get(i)) < i) {
                permissions.remove(i);
            }
        }
    }
}
