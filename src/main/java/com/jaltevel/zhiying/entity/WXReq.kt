/*
 * All four fields start null; a caller sets only those its kind of login needs.
 */
package com.jaltevel.zhiying.entity

import androidx.annotation.Keep

/**
 * Login body for user/wxLogin: the WeChat code, or appType 2 with userName and password for
 * account login.
 */
@Keep
class WXReq {
    var appType: Int? = null
    var code: String? = null
    var userName: String? = null
    var password: String? = null
}
