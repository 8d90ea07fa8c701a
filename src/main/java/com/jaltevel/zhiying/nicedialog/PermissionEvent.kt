package com.jaltevel.zhiying.nicedialog

/**
 * Posted by PrivacyDialog when the user agrees; App starts the SDKs on it.
 */
class PermissionEvent
