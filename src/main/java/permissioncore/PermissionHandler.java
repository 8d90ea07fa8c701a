/*
 * The default request flow chains a tip dialog, PermissionFragment and PermissionQuery.
 * launchRequest shows the tips, lets the fragment do the asking, and then reads the current grant
 * state of every listed permission again instead of using the dialog's result arrays. Each result
 * is passed through an overridable step (onGrantedResult, onDeniedResult), so a handler can change
 * one step and keep the rest.
 */
package permissioncore;

import android.app.Activity;

import com.hjq.permissions.TipDialogController;

import java.util.ArrayList;
import java.util.List;

/**
 * How a request is carried out and reported. The default shows a tip for each permission while the system asks,
 * then reports the granted ones (onGranted, with whether that is all of them) and the refused ones (onDenied).
 * Implementations may override any step.
 */
public interface PermissionHandler {

    default void launchRequest(Activity activity, List<String> permissions, PermissionCallback callback) {
        TipDialogController tips = new TipDialogController(activity);
        tips.showTips(new ArrayList<>(permissions));
        // Runs once, when the fragment has finished both the settings pages and the runtime
        // dialog.
        PermissionFragment.request(activity, permissions, () -> {
            tips.dismiss();
            List<String> granted = PermissionQuery.getGrantedPermissions(activity, permissions);
            List<String> denied = PermissionQuery.getDeniedPermissions(activity, permissions);
            if (callback != null) {
                // Both branches can run for one request. For [CAMERA, RECORD_AUDIO] with only the
                // camera allowed, onGranted gets ([CAMERA], false) and then onDenied gets
                // ([RECORD_AUDIO], doNotAskAgain).
                if (!granted.isEmpty()) {
                    onGrantedResult(activity, permissions, granted, denied.isEmpty(), callback);
                }
                if (!denied.isEmpty()) {
                    onDeniedResult(activity, permissions, denied, PermissionQuery.isDoNotAskAgain(activity, denied), callback);
                }
            }
            // This step runs even when the callback is null, and always with skipRequest false
            // here.
            onRequestFinished(activity, permissions, false, callback);
        });
    }

    default void onGrantedResult(Activity activity, List<String> allPermissions, List<String> grantedPermissions,
                                 boolean allGranted, PermissionCallback callback) {
        callback.onGranted(grantedPermissions, allGranted);
    }

    default void onDeniedResult(Activity activity, List<String> allPermissions, List<String> deniedPermissions,
                                boolean doNotAskAgain, PermissionCallback callback) {
        callback.onDenied(deniedPermissions, doNotAskAgain);
    }

    /**
     * Called last, after the results; skipRequest is true when nothing had to be asked because all was granted.
     * A hook for handlers that follow up a request; the default has nothing left to do.
     */
    default void onRequestFinished(Activity activity, List<String> allPermissions, boolean skipRequest,
                                   PermissionCallback callback) {
    }
}
