/*
 * Only onGranted must be implemented, because onDenied defaults to doing nothing.
 */
package permissioncore;

/**
 * Result of sending the user to the permission settings page: told on return whether all were granted there.
 */
public interface PermissionPageCallback {

    void onGranted();

    default void onDenied() {
    }
}
