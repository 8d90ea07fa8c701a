/*
 * Keeps permission name strings as constants so that callers need not spell them out; the private
 * constructor prevents instances.
 */
package com.hjq.permissions;

/**
 * Names of the permissions the app asks for through XXPermissions.
 */
public final class Permission {

    private Permission() {
    }

    /**
     * XXPermissions.request matches this exact string to show its confirmation dialog before the
     * request.
     */
    public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    public static final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    public static final String READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES";
    public static final String READ_MEDIA_VIDEO = "android.permission.READ_MEDIA_VIDEO";
}
