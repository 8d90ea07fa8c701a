/*
 * Constant names match the system's manifest permission strings exactly. That lets equals() and
 * switch compare them with names from the manifest, from checkSelfPermission and from callers. The
 * class is package-private, so only the permissioncore classes use these names.
 */
package permissioncore;

/**
 * Names of the permissions the checks treat specially.
 */
final class Permissions {

    private Permissions() {
    }

    /**
     * Because these are compile-time constants, PermissionQuery and PermissionTipFactory can use
     * them as switch case labels.
     */
    static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    static final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    static final String READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES";
    static final String READ_MEDIA_VIDEO = "android.permission.READ_MEDIA_VIDEO";
    static final String READ_MEDIA_AUDIO = "android.permission.READ_MEDIA_AUDIO";
    static final String REQUEST_INSTALL_PACKAGES = "android.permission.REQUEST_INSTALL_PACKAGES";
    static final String SYSTEM_ALERT_WINDOW = "android.permission.SYSTEM_ALERT_WINDOW";
    static final String WRITE_SETTINGS = "android.permission.WRITE_SETTINGS";
    static final String REQUEST_IGNORE_BATTERY_OPTIMIZATIONS = "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS";
    static final String QUERY_ALL_PACKAGES = "android.permission.QUERY_ALL_PACKAGES";
    static final String ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";
    static final String ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";
    static final String ACCESS_BACKGROUND_LOCATION = "android.permission.ACCESS_BACKGROUND_LOCATION";
    static final String CAMERA = "android.permission.CAMERA";
    static final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";

    /**
     * True for exactly the three READ_MEDIA names and false for null, because equals() is called
     * on the constant.
     */
    static boolean isMedia(String permission) {
        return READ_MEDIA_IMAGES.equals(permission) || READ_MEDIA_VIDEO.equals(permission)
                || READ_MEDIA_AUDIO.equals(permission);
    }
}
