/*
 * Application subclass that keeps a static handle to itself, one shared Toast and a list of
 * activities in its companion object, and sets up logging, TLS defaults and third-party SDKs at
 * startup. onCreate switches logging by build type and pre-initialises analytics. The full SDK
 * setup in initSdks runs only when a stored privacy flag is true or when a PermissionEvent
 * arrives. The toast helpers cancel the previous toast before making a new one. addActivity
 * appends to the list, and the finish helpers and stackHelper treat its last element as the top.
 */
package com.jaltevel.zhiying.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import app.date.AppLog
import app.date.SPUtil
import app.date.getChannelName
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.nicedialog.PermissionEvent
import com.jaltevel.zhiying.viewmodel.ConfigViewModel
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.DouYinOpenConfig
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.Tencent
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import frequency.FrequencyManager
import net.HttpClient
import net.NetConfig
import java.security.SecureRandom
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class App : Application() {
    private val configViewModel: com.jaltevel.zhiying.viewmodel.ConfigViewModel by lazy {
        com.jaltevel.zhiying.viewmodel.ConfigViewModel()
    }

    @JvmField
    var wxApi: IWXAPI? = null

    @JvmField
    var douYinApi: DouYinOpenApi? = null

    /**
     * Filled lazily by ClientHolder.getSharedHttpClient on its first call for this App.
     */
    private var httpClient: HttpClient? = null

    override fun onCreate() {
        // Registration lets agreePermission receive PermissionEvent posts for the life of the
        // process.
        EventBus.getDefault().register(this)
        // Set before super.onCreate so the companion helpers and stackHelper.app can reach the App
        // from the start.
        instance = this
        activityStack.clear()
        // These three switches follow AppUtils.isAppDebug, so they are on in debug builds and off
        // in release builds.
        AppLog.setEnabled(AppUtils.isAppDebug())
        LogUtils.getConfig().setLogSwitch(AppUtils.isAppDebug())
        NetConfig.debug = AppUtils.isAppDebug()
        super.onCreate()
        initSslTrust()
        // A missing value casts to null, so a first launch skips initSdks until consent arrives
        // through agreePermission.
        var agree = SPUtil.loadObject(this@App, "AGREE_PRIVACY") as Boolean?
        UMConfigure.setLogEnabled(AppUtils.isAppDebug())
        // preInit runs on every launch, while the full UMConfigure.init waits in initSdks for
        // consent.
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", getChannelName())
        if (agree == true) {
            initSdks()
        }
        FrequencyManager.init(this)
        AppLog.d("初始化完成...")
    }

    /**
     * Delivered on the main thread; any non-null event triggers the full initSdks, whatever the
     * event holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun agreePermission(permissionEvent: PermissionEvent?) {
        if (permissionEvent != null) {
            initSdks()
        }

    }

    fun initSslTrust() {
        try {
            // platform default trust managers and hostname verification
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, null, SecureRandom())
            // Sets the process-wide default, so every HttpsURLConnection created afterwards uses
            // this context unless it is given its own factory.
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.socketFactory)
        } catch (e: Exception) {
        }
    }

    fun initDouYin() {
        DouYinOpenApiFactory.init(
            DouYinOpenConfig(
                "YOUR_DOUYIN_CLIENT_KEY"
            )
        )
    }

    /**
     * Shows a long toast built from layout u4 with the text in cc, centred with a 50dp vertical
     * offset; showCustomShortToast does the same with the short duration.
     */
    fun showCustomLongToast(string: CharSequence?) {
        cancelToast()
        toast = Toast.makeText(this, string, Toast.LENGTH_LONG)
        toast?.let { t ->
            val it = LayoutInflater.from(this).inflate(R.layout.u4, null)
            it.findViewById<TextView>(R.id.cc).text = string
            t.view = it
            t.setGravity(Gravity.CENTER, 0, SizeUtils.dp2px(50f))
            t.duration = Toast.LENGTH_LONG
            t.show()
        }
    }

    /**
     * Uses the system toast view, unlike the two custom variants.
     */
    fun showShortToast(string: CharSequence?) {
        cancelToast()
        toast = Toast.makeText(this, string, Toast.LENGTH_SHORT)
        toast?.show()
    }

    fun showCustomShortToast(string: CharSequence?) {
        cancelToast()
        toast = Toast.makeText(this, string, Toast.LENGTH_SHORT)
        toast?.let { t ->
            val it = LayoutInflater.from(this).inflate(R.layout.u4, null)
            it.findViewById<TextView>(R.id.cc).text = string
            t.view = it
            t.setGravity(Gravity.CENTER, 0, SizeUtils.dp2px(50f))
            t.duration = Toast.LENGTH_SHORT
            t.show()
        }
    }

    /**
     * toast lives in the companion object, so this cancels whatever the last helper showed, and
     * nulling it keeps a cancelled toast from being cancelled again.
     */
    fun cancelToast() {
        if (toast != null) {
            toast?.cancel()
            toast = null
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the Application
     * context, not from an Activity.
     */
    fun startNewTask(act: Class<*>?) {
        val intent = Intent(this, act)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * The Bundle is put under the extra key "data", and a null Bundle is passed through as it is.
     */
    fun startNewTaskWithData(act: Class<*>?, value: Bundle?) {
        val intent = Intent(this, act)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("data", value)
        startActivity(intent)
    }

    fun initSdks() {
        UMConfigure.init(
            this,
            "YOUR_UMENG_APP_KEY",
            getChannelName(),
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )
        // The OAID is requested only when none is cached; a null or empty string counts as
        // missing, and the callback stores the result through saveOaid.
        var oaid = SPUtil.loadObject(instance, "CK_OAID") as String?
        if (oaid == null || oaid.length == 0) {
            UMConfigure.getOaid(this) { s -> saveOaid(this@App, s) }
        }
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        Tencent.setIsPermissionGranted(true)
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY")
        // One authority string, the package name plus ".fileprovider", is handed to both the QQ
        // and the ByteDance share configuration.
        val fp: String = AppUtils.getAppPackageName() + ".fileprovider"
        PlatformConfig.setQQFileProvider(fp)
        PlatformConfig.setBytedance(
            "YOUR_DOUYIN_CLIENT_KEY",
            "YOUR_DOUYIN_CLIENT_KEY",
            "YOUR_DOUYIN_CLIENT_SECRET",
            fp
        )
        initWeChat()
        initDouYin()
    }

    fun initWeChat() {
        // The same app id is used to create the API and to register the app with it.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        wxApi?.registerApp("YOUR_WECHAT_APP_ID")
    }

    /**
     * Returns an empty string if the package manager cannot find this app's own package.
     */
    fun getVersionName(): String {
        try {

            val packageManager: PackageManager = packageManager
            val packageInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
            return packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Returns 0 if the package manager cannot find this app's own package.
     */
    fun getVersionCode(): Int {
        try {
            val packageManager: PackageManager = packageManager
            val packageInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
            return packageInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return 0
    }

    fun getActivityCount(): Int = activityStack.size

    private fun buildHttpClient(): HttpClient {
        return HttpClient.Builder(this)
            .maxSize(1024L * 1024L * 1024L)
            .maxCount(30)
            .build()
    }

    object ClientHolder {
        /**
         * Returns null when the context's application is not an App; otherwise it builds the
         * client on the first call and returns the cached one after that.
         */
        fun getSharedHttpClient(ctx: Context): HttpClient? {
            val app = ctx.applicationContext as? App
            val existing = app?.httpClient
            if (existing != null) return existing
            val built = app?.buildHttpClient()
            app?.httpClient = built
            return built
        }
    }

    /**
     * The application and the top of its activity stack, as the helpers reach them.
     */
    object stackHelper {
        val app: App? get() = instance
        /**
         * A computed getter, so each read reflects the list as it is at that moment.
         */
        val topActivity: Activity? get() = getTopActivity()
        fun finishTop() = finishTopActivity()
    }

    companion object {
        @JvmStatic
        var instance: App? = null
            private set

        @JvmStatic
        fun getApp(): App? = instance

        private var toast: Toast? = null

        /**
         * Ordered oldest first, so the last index is taken as the top activity.
         */
        var activityStack = ArrayList<Activity>()

        private fun saveOaid(app: App?, s: String?) {
            // Goes through LogUtils, whose output onCreate turns off in release builds.
            LogUtils.e("oaid", "oaid : ${s}")
            SPUtil.putObject(app, "CK_OAID", s)
        }

        @JvmStatic
        fun finishAllActivities() {
            for (activity in activityStack) {
                activity.finish()
            }
        }

        @JvmStatic
        fun finishActivity(activity: Activity) {
            // Removes the first entry equal to the activity, and still finishes an activity that
            // was not in the list.
            activityStack.remove(activity)
            activity.finish()
        }

        @JvmStatic
        fun finishTopActivity() {
            // An empty list is left alone; with three entries, index 2 is finished and then
            // removed, leaving two.
            if (activityStack.size > 0) {
                activityStack[activityStack.size - 1].finish()
                activityStack.removeAt(activityStack.size - 1)
            }
        }

        @JvmStatic
        fun addActivity(activity: Activity) {
            activityStack.add(activity)
        }

        @JvmStatic
        fun getTopActivity(): Activity? {
            // Returns null on an empty list instead of throwing.
            return if (activityStack.size > 0) activityStack[activityStack.size - 1] else null
        }

    }
}
