/*
 * Two callbacks, of which only onGranted must be implemented.
 */
package permissioncore;

import java.util.List;

/**
 * Result of one permission request. onGranted receives the granted permissions and whether that is all of them;
 * onDenied, when some were refused, receives those and whether the user chose not to be asked again.
 */
public interface PermissionCallback {

    void onGranted(List<String> permissions, boolean allGranted);

    /**
     * Empty by default, so a caller that only cares about grants implements just onGranted.
     */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
