/*
 * Stateless static helpers used around a request. They turn varargs into lists, walk a context
 * down to its activity, read the app's target SDK and declared permissions, and pick which
 * settings page to open for a list of permissions.
 */
package permissioncore;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Small helpers of the permission request: lists, the activity behind a context, the app's manifest facts.
 */
public final class PermissionHelper {

    private PermissionHelper() {
    }

    /** Whether the context belongs to an androidx FragmentActivity. */
    public static boolean isAndroidX(Context context) {
        return findActivity(context) instanceof FragmentActivity;
    }

    public static boolean containsPermission(List<String> permissions, String permission) {
        return permissions.contains(permission);
    }

    public static ArrayList<String> asArrayList(String... permissions) {
        ArrayList<String> list = new ArrayList<>();
        if (permissions != null) {
            // A null varargs array gives an empty list instead of throwing.
            list.addAll(Arrays.asList(permissions));
        }
        return list;
    }

    public static ArrayList<String> asArrayLists(String[]... permissions) {
        ArrayList<String> list = new ArrayList<>();
        if (permissions != null) {
            // Groups are flattened in order, and null groups are skipped. For example, [[A, B],
            // null, [C]] gives [A, B, C].
            for (String[] group : permissions) {
                if (group != null) {
                    list.addAll(Arrays.asList(group));
                }
            }
        }
        return list;
    }

    /**
     * Unwraps ContextWrapper layers until an Activity turns up. It returns null for a context that
     * is not a wrapper, such as the application context, which holds no activity.
     */
    public static Activity findActivity(Context context) {
        Context current = context;
        while (current != null) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            if (!(current instanceof ContextWrapper)) {
                return null;
            }
            Context base = ((ContextWrapper) current).getBaseContext();
            // A wrapper whose base is itself would loop forever, so the walk stops there.
            if (base == current) {
                return null;
            }
            current = base;
        }
        return null;
    }

    public static AppConfig getAppConfig(Context context) {
        int targetSdk = context.getApplicationInfo().targetSdkVersion;
        List<String> declared = Collections.emptyList();
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                // requestedPermissions is null when the manifest declares no permissions, and then
                // the list stays empty.
                declared = Arrays.asList(info.requestedPermissions);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // the app's own package is always there
        }
        return new AppConfig(targetSdk, declared);
    }

    /** The settings page to grant these permissions on: the special one's page, else the app's details page. */
    public static Intent getPermissionIntent(Context context, List<String> permissions) {
        if (permissions != null) {
            // The first special permission in list order decides the page. [CAMERA,
            // SYSTEM_ALERT_WINDOW] opens the overlay page, while [CAMERA] alone opens the app
            // details page.
            for (String permission : permissions) {
                if (PermissionQuery.isSpecialPermission(permission)) {
                    return SettingIntents.getSettingIntent(context, permission);
                }
            }
        }
        return SettingIntents.getDefaultSettingIntent(context);
    }
}
