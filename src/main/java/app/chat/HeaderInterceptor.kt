/*
 * Rewrites each outgoing request in the OkHttp chain, adding the same version, auth, device,
 * channel and OAID headers that ChatStreamClient sets by hand, then passes the rebuilt request on
 * with chain.proceed.
 */
package app.chat

import android.text.TextUtils
import app.date.SPUtil
import app.date.getChannelName
import app.device.DeviceInfo
import app.oaid.OaidHelper
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.jaltevel.zhiying.base.App
import com.jaltevel.zhiying.entity.User
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class HeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // addHeader appends, so a header already on the original request keeps its value and gains
        // a second one; header replaces, as used for Content-Type, Accept and Authorization.
        val builder = original.newBuilder()
        //版本号
        builder.addHeader("versionCode", AppUtils.getAppVersionCode().toString())
        // Keeps the body's own content type when it has one, and falls back to application/json
        // for requests with no body or a body with no type.
        builder.header("Content-Type", original.body?.contentType()?.toString() ?: "application/json")
        builder.header("Accept", "text/event-stream")
        val user = SPUtil.loadObject(App.stackHelper.app, "user") as User?
        val accessToken = user?.tokenValue ?: ""
        if (accessToken.isNotEmpty()) {
            if (!TextUtils.isEmpty(user?.wxUser?.userId)) {
                val uid = user?.wxUser?.userId ?: ""
                builder.addHeader("uid", uid)
            }
            builder.header("Authorization", accessToken)
        }
        builder.addHeader("platform", "android")
        builder.addHeader("deviceId", DeviceInfo.getAndroidId() ?: "")
        LogUtils.d("channel", getChannelName())
        builder.addHeader("channel", getChannelName())
        builder.addHeader("mobileBrand", DeviceInfo.getBrand() ?: "")
        builder.addHeader("mobileModel", DeviceInfo.getModel() ?: "")
        var oaid = SPUtil.loadObject(App.stackHelper.app, "CK_OAID") as String?
        if (oaid.isNullOrBlank()) {
            oaid = OaidHelper.getOaid(App.stackHelper.app)
            SPUtil.putObject(App.stackHelper.app, "CK_OAID", oaid ?: "")
        }
        builder.addHeader("oaid", oaid ?: "")
        // CK_UP_OAID is set to true on every intercepted request, after the oaid header is added.
        SPUtil.putObject(App.stackHelper.app, "CK_UP_OAID", true)
        return chain.proceed(builder.build())
    }
}
