/*
 * Links the openSettings mode of PermissionFragment to a PermissionPageCallback.
 */
package permissioncore;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Sends the user to the settings page for a list of permissions and, on return, tells the callback whether all of
 * them are granted now.
 */
public final class PermissionPageLauncher {

    private PermissionPageLauncher() {
    }

    public static void launch(Activity activity, ArrayList<String> permissions, PermissionPageCallback callback) {
        PermissionFragment.openSettings(activity, permissions, () -> {
            if (callback == null) {
                return;
            }
            // The grant state is read again after the user comes back, because the settings page
            // returns no result of its own.
            if (PermissionQuery.hasAllPermissions(activity, permissions)) {
                callback.onGranted();
            } else {
                callback.onDenied();
            }
        });
    }
}
