package com.jaltevel.zhiying.nicedialog

/**
 * One row of PrivacyDialog's permission list: the permission and why it is asked for.
 */
class PermissionBean(val permissionName: String?, val permissionTips: String?)
