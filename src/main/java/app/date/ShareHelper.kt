/*
 * Shares either a bitmap or a web page to WeChat chat, WeChat Moments or QQ, chosen by one of the
 * three platform strings. Each share method first checks that the matching app is installed, and
 * if not it shows a toast and returns. It then marks the Tencent SDK permission as granted and
 * dispatches on the platform. WeChat shares go through WeChatShare with a scene argument. QQ
 * shares write the image into the cache directory and call shareToQQ on a Tencent instance that is
 * created on first use. A platform string matching none of the three does nothing after the
 * permission call.
 */
package app.date

import android.app.Activity
import android.graphics.Bitmap
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ImageUtils
import com.jaltevel.zhiying.base.App
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import java.lang.ref.WeakReference

object ShareHelper {
    const val SM_WEIXIN = "WEIXIN"
    const val SM_WEIXIN_CIRCLE = "WEIXIN_CIRCLE"
    const val SM_QQ = "QQ"

    /**
     * Builds the Tencent client from App.instance and a file provider authority made of the
     * package name plus ".fileprovider". The result may be null, which is why every use goes
     * through a safe call.
     */
    private object TencentFactory : () -> Tencent? {
        override fun invoke(): Tencent? {
            return Tencent.createInstance(
                "YOUR_QQ_APP_ID",
                App.instance,
                AppUtils.getAppPackageName() + ".fileprovider"
            )
        }
    }

    /**
     * The factory runs once, on the first read of mTencent. Later reads reuse that instance, even
     * if it was null.
     */
    private val tencentLazy: Lazy<Tencent?> = lazy(TencentFactory)

    val mTencent: Tencent?
        get() = tencentLazy.value

    fun shareImage(context: Activity, platform: String, shareBitmap: Bitmap) {
        // The activity is held weakly, so the WeChat calls and the shareToQQ call are skipped if
        // it has been cleared by the time they run.
        val ref = WeakReference(context)
        when {
            platform == SM_WEIXIN && !AppUtils.isAppInstalled("com.tencent.mm") -> {
                App.instance?.showShortToast("请先安装微信")
                return
            }
            platform == SM_WEIXIN_CIRCLE && !AppUtils.isAppInstalled("com.tencent.mm") -> {
                App.instance?.showShortToast("请先安装微信")
                return
            }
            platform == SM_QQ && !AppUtils.isAppInstalled("com.tencent.mobileqq") -> {
                App.instance?.showShortToast("请先安装QQ")
                return
            }
        }
        Tencent.setIsPermissionGranted(true)
        when (platform) {
            // last argument: 0 = WeChat session, 1 = WeChat Moments
            SM_WEIXIN -> ref.get()?.run {
                val wechatShare = WeChatShare.getInstance(this)
                wechatShare.shareImage(shareBitmap, shareBitmap, 0)
            }
            SM_WEIXIN_CIRCLE -> ref.get()?.run {
                val wechatShare = WeChatShare.getInstance(this)
                wechatShare.shareImage(shareBitmap, shareBitmap, 1)
            }

            SM_QQ -> {
                // The QQ image and web page shares use the same cache file name, so each QQ share
                // overwrites the image saved by the one before.
                val filePath = context.cacheDir.absolutePath + "/share_qq.png"
                ImageUtils.save(shareBitmap, filePath, Bitmap.CompressFormat.JPEG)
                val params = bundleOf(
                    "imageLocalUrl" to filePath,
                    "appName" to AppUtils.getAppName(),
                    "req_type" to 5,
                )
                ref.get()?.run {
                    // A new listener is created for each share.
                    mTencent?.shareToQQ(this, params, QqImageShareListener())
                }
            }
        }
    }

    /**
     * Shares a web page to WeChat, WeChat Moments or QQ.
     *
     * @param context  context
     * @param platform one of SM_WEIXIN, SM_WEIXIN_CIRCLE, SM_QQ
     * @param targetUrl    content url
     * @param title    content title
     */
    fun shareWebPage(
        context: FragmentActivity,
        platform: String,
        targetUrl: String?,
        title: String,
        bitmap: Bitmap?,
        des: String
    ) {
        // Same install check and dispatch as shareImage. Here the QQ request also carries a title,
        // a summary and the target URL along with the saved image.
        val ref = WeakReference(context)
        when {
            platform == SM_WEIXIN && !AppUtils.isAppInstalled("com.tencent.mm") -> {
                App.instance?.showShortToast("请先安装微信")
                return
            }
            platform == SM_WEIXIN_CIRCLE && !AppUtils.isAppInstalled("com.tencent.mm") -> {
                App.instance?.showShortToast("请先安装微信")
                return
            }
            platform == SM_QQ && !AppUtils.isAppInstalled("com.tencent.mobileqq") -> {
                App.instance?.showShortToast("请先安装QQ")
                return
            }
        }
        Tencent.setIsPermissionGranted(true)
        when (platform) {
            SM_WEIXIN -> ref.get()?.run {
                val wechatShare = WeChatShare.getInstance(this)
                wechatShare.shareWebpage(targetUrl, title, bitmap, des, 0)
            }
            SM_WEIXIN_CIRCLE -> ref.get()?.run {
                val wechatShare = WeChatShare.getInstance(this)
                wechatShare.shareWebpage(targetUrl, title, bitmap, des, 1)
            }

            SM_QQ -> {
                val filePath = context.cacheDir.absolutePath + "/share_qq.png"
                // This save reads the activity directly rather than through the weak reference, so
                // it runs even when the activity is gone.
                ImageUtils.save(bitmap, filePath, Bitmap.CompressFormat.JPEG)
                val params = bundleOf(
                    "imageLocalUrl" to filePath,
                    "title" to title,
                    "summary" to des,
                    "appName" to AppUtils.getAppName(),
                    "targetUrl" to targetUrl,
                    "req_type" to 1
                )
                ref.get()?.run {
                    mTencent?.shareToQQ(this, params, QqWebShareListener())
                }
            }
        }
    }

    /**
     * Every callback is left empty, so the outcome of a QQ web share (done, failed, cancelled or
     * warned) is not reported to anyone.
     */
    private class QqWebShareListener : IUiListener {
        override fun onComplete(response: Any?) {

        }

        override fun onError(error: UiError?) {

        }

        override fun onCancel() {

        }

        override fun onWarning(code: Int) {

        }
    }

    /**
     * Like the web listener, this one ignores every result of a QQ image share.
     */
    private class QqImageShareListener : IUiListener {
        override fun onComplete(response: Any?) {

        }

        override fun onError(error: UiError?) {

        }

        override fun onCancel() {

        }

        override fun onWarning(code: Int) {

        }
    }
}
