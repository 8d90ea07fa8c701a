package com.hjq.permissions

/**
 * The app calls the permission request builder XXPermissions; it is PermissionRequester.
 */
typealias XXPermissions = PermissionRequester
