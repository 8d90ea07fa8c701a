/*
 * Collects top-level helpers that the rest of the app calls directly: lenient number parsing,
 * decimal and count formatting, TextView and EditText tweaks, toasts, OkHttp request bodies built
 * from maps, asset reading, view and window screenshots, app store and FileProvider intents, media
 * scanning, debug stack logging and channel lookup. The functions keep no shared state. A few
 * build on others: formatCount uses formatOneDecimal, captureWindowBitmap uses requestPixelCopy,
 * and logBrandAndRate calls goToAppMarket, which calls openSamsungStore. Most failures are caught
 * and turned into defaults, printed stack traces or error callbacks instead of being thrown. The
 * JvmName annotation fixes the Java-facing class name to ExtensionsKt.
 */
@file:JvmName("ExtensionsKt")

package app.date

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Picture
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.PixelCopy
import android.view.View
import android.view.Window
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.FileProvider

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jaltevel.zhiying.base.App
import com.tencent.vasdolly.helper.ChannelReaderUtil

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.HashMap

import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 扩展方法工具类
 */
/**
 * String 扩展
 */
/**
 * 转换为int，如果为null or 转换错误，则返回0
 */
fun String?.parseIntOrZero(): Int {
    // A null receiver short-circuits to 0 through the elvis. Text that is not a whole number, such
    // as "12.5" or "abc", throws NumberFormatException and is also mapped to 0, so a result of 0
    // looks the same as a parsed "0".
    return try {
        this?.toInt() ?: 0
    } catch (e: Exception) {
        0
    }
}

/**
 * Same fallback rule for Long: null or out-of-range text such as "9223372036854775808" yields 0.
 */
fun String?.parseLongOrZero(): Long {
    return try {
        this?.toLong() ?: 0
    } catch (e: Exception) {
        0
    }
}

fun String?.parseDoubleOrZero(): Double {
    return try {
        this?.toDouble() ?: 0.0
    } catch (e: Exception) {
        0.0
    }
}

/**
 * Same rule for Float: a null receiver or text that toFloat rejects gives 0f.
 */
fun String?.parseFloatOrZero(): Float {
    return try {
        this?.toFloat() ?: 0f
    } catch (e: Exception) {
        0f
    }
}

/**
 * 保留两位小数后取整
 */
fun BigDecimal.roundToInt(): Int {
    // Rounds half-up to two places first, then toInt drops the fraction. 3.999 becomes 4.00 and
    // then 4, while 3.994 becomes 3.99 and then 3.
    return this.setScale(2, RoundingMode.HALF_UP).toInt()
}

fun formatTwoDecimal(x: Float): String {
    // RoundingMode.DOWN truncates. The float's decimal string form is used, so 0.29f gives
    // "0.29", while 4.0f gives "4".
    val bigDecimal = BigDecimal(x.toString()).setScale(2, RoundingMode.DOWN).stripTrailingZeros()
    //去除小数点后面为0的部分
    return bigDecimal.toPlainString()
}

/**
 * Truncates to one decimal using the float's decimal string, so 2.96f gives "2.9" and 3.0f gives
 * "3". formatCount uses it for its w values.
 */
fun formatOneDecimal(x: Float): String {
    val bigDecimal = BigDecimal(x.toString()).setScale(1, RoundingMode.DOWN).stripTrailingZeros()
    //去除小数点后面为0的部分
    return bigDecimal.toPlainString()
}

/**
 * Rounds half-up to two places and keeps trailing zeros, so 4 gives "4.00" and 1.005 gives "1.01".
 */
fun BigDecimal.formatPrice(): String {
    return this.setScale(2, RoundingMode.HALF_UP).toString()
}

/**
 * 保留两位小数，去除后面多余的0，4.00变成4
 */
fun BigDecimal.formatMoneyTrimmed(): String {
    val bigDecimal = BigDecimal(this.toDouble())
        .setScale(2, RoundingMode.HALF_UP)
        .stripTrailingZeros()
    //去除小数点后面为0的部分
    return bigDecimal.toPlainString()
}

/**
 * 格式化数量，1000以上按千位数显示为 xk，千位数达到10000以上时显示为 xw
 */
fun Int?.formatCount(): String {
    // A null count is shown as "0".
    if (this == null) {
        return "0"
    }
    return when {
        // Values below 1000 are printed unchanged, negatives included.
        this < 1000 -> {
            this.toString()
        }

        // 千位数在10000以下的显示为 xk
        this / 1000 < 10000 -> {
            // Covers 1000 up to 9,999,999, and integer division drops the remainder, so 1999 gives
            // "1k" and 25,600 gives "25k".
            val k = this / 1000
            "${k}k"
        }

        // 千位数在10000以上的显示为 xw
        else -> {
            // Integer division first drops the remainder. 12_345_678 gives 12345 / 10 = 1234.5, in
            // ten-thousands, shown as "1234.5w".
            val w = this / 1000 / 10.0f
            "${formatOneDecimal(w)}w"
        }
    }
}

/**
 * TextView 扩展方法
 */
fun TextView.setCompoundDrawableAt(
    position: Int,  //1左，2上，3右，4下，其他为上
    drawable: Drawable?
) {
    // A null drawable clears the drawables on all four sides, not only the one at position.
    if (drawable == null) {
        setCompoundDrawables(null, null, null, null)
    } else {
        // setCompoundDrawables shows nothing for a drawable without bounds, so its intrinsic size
        // is set first.
        drawable.setBounds(
            0, 0,
            drawable.intrinsicWidth, drawable.intrinsicHeight
        )
        // Each branch also clears the other three sides. Positions outside 1 to 4, such as 0, fall
        // back to the top.
        when (position) {
            1 -> this.setCompoundDrawables(drawable, null, null, null)
            2 -> this.setCompoundDrawables(null, drawable, null, null)
            3 -> this.setCompoundDrawables(null, null, drawable, null)
            4 -> this.setCompoundDrawables(null, null, null, drawable)
            else -> this.setCompoundDrawables(null, drawable, null, null)
        }
    }
}

fun showLong(msg: String?) {
    // Each call builds a fresh MainScope, so the toast is posted on the main thread whatever
    // thread calls it. When App.instance is null, nothing is shown.
    MainScope().launch {
        App.instance?.showCustomLongToast(msg)
    }
}

fun showShort(msg: String?) {
    // Same as showLong, but with the short custom toast.
    MainScope().launch {
        App.instance?.showCustomShortToast(msg)
    }
}

/**
 * 颜色，解析失败时返回白色
 */
fun parseColorOrDefault(colorString: String): Int {
    // Color.parseColor throws IllegalArgumentException for text it does not recognise, such as
    // "#12". The trace is printed and white is returned instead.
    try {
        return Color.parseColor(colorString)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return Color.WHITE
}


/**
 * 输入框光标移动到最后面
 */
fun AppCompatEditText.moveCursorToEnd() {
    // Places a collapsed selection at the text length. Any exception from setSelection is
    // swallowed, leaving the cursor where it was.
    try {
        this.setSelection(this.length())
    } catch (e: Exception) {
    }
}

fun HashMap<String, Any>.toFormBody(): FormBody {
    val formBody = FormBody.Builder()
    this.keys.forEach {
        val value = this[it]
        // addEncoded treats keys and values as already percent-encoded, so callers must encode
        // special characters themselves. A null lookup becomes an empty value, and fields follow
        // HashMap iteration order.
        formBody.addEncoded(it, value?.toString() ?: "")
    }
    return formBody.build()
}
// 扩展 Request.body, 将hashMap转化为post请求格式。
fun HashMap<String, Any>.toJsonRequestBody(): RequestBody {
    // Gson serialises the map to a JSON object. That text is logged under the "retrofit" tag and
    // then wrapped with the UTF-8 JSON media type.
    val json = GsonUtils.toJson(this)
    LogUtils.d("retrofit", "getRequestBody: $json")
    return json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
}

/**
 * 读取assets中的文本文件
 */
fun Context.readAssetText(fileName: String): String {
    // Opens the asset through three stacked readers and concatenates its lines. On IOException,
    // whatever was read so far is returned, which may be empty.
    val stringBuffer = StringBuffer()
    var reader: BufferedReader? = null
    var inputStreamReader: InputStreamReader? = null
    var inputStream: InputStream? = null
    try {
        inputStream = assets.open(fileName)
        inputStreamReader = InputStreamReader(inputStream)
        reader = BufferedReader(inputStreamReader)
        // Line breaks are dropped. The first line is appended as read, and every later line goes
        // through trim().
        reader.readLine()?.let { stringBuffer.append(it) }
        while (true) {
            reader.readLine()?.let { stringBuffer.append(it.trim()) } ?: break
        }

    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        try {
            // Closed in reverse order of opening. Each reader is null-checked because opening may
            // have stopped part way.
            reader?.close()
            inputStreamReader?.close()
            inputStream?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return stringBuffer.toString()
}

fun View.captureViewBitmap(
    onBitmapReady: (Bitmap) -> Unit,
    onBitmapError: (exception: Exception) -> Unit
) {
    // The try is an expression. Every failure, such as a context that is not an Activity or a zero
    // width or height rejected by createBitmap, goes to onBitmapError instead of the caller.
    return try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //cope the contents of the view to the bitmap
            val temporalBitmap =
                Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
            //Here to get the windows of the view
            val window: Window = (this.context as Activity).window
            //get the location of the view in the window, so that the copied area matches the view
            val destinationLocation = IntArray(2)
            // Gives the view's top-left in window coordinates for the PixelCopy source rectangle.
            // For example, a 200x100 view at (16, 80) copies Rect(16, 80, 216, 180).
            this.getLocationInWindow(destinationLocation)
            PixelCopy.request(
                window,
                Rect(
                    destinationLocation[0],
                    destinationLocation[1],
                    destinationLocation[0] + this.width,
                    destinationLocation[1] + this.height
                ),
                temporalBitmap,
                { copyResult: Int ->
                    if (copyResult == PixelCopy.SUCCESS) {
                        // On API 26 and up, this result arrives later on the main looper, after
                        // captureViewBitmap has already returned.
                        onBitmapReady.invoke(temporalBitmap)
                    } else {
                        onBitmapError.invoke(IllegalStateException("Error while copying pixels, copy result: $copyResult"))
                    }
                },
                Handler(Looper.getMainLooper())
            )
        } else {
            //draw the view onto the bitmap directly
            val temporalBitmap =
                Bitmap.createBitmap(this.width, this.height, Bitmap.Config.RGB_565)
            // Below API 26, the view is drawn synchronously into an RGB_565 bitmap, which has no
            // alpha channel, and onBitmapReady runs before the function returns.
            val canvas = Canvas(temporalBitmap)
            this.draw(canvas)
            // Detaches the bitmap from the canvas before it is handed to the callback.
            canvas.setBitmap(null)
            onBitmapReady.invoke(temporalBitmap)
        }
    } catch (e: Exception) {
        onBitmapError.invoke(e)
    }
}
/**
 * 复制UI的bitmap 方法
 */
fun captureWindowBitmap(
    window: Window?,
    view: View?,
    callBack: (bitmap: Bitmap?, success: Boolean) -> Unit
) {
    // A null view reports failure at once, with a null bitmap.
    if (view == null) {
        callBack.invoke(null, false)
        return
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

        // On API 26 and up a window is required. The local name shadows the nullable parameter
        // once it is known to be non-null.
        val window = window ?: run {
            callBack.invoke(null, false)
            return
        }
        // The bitmap is created with alpha. It reaches the callback only when PixelCopy reports
        // SUCCESS; otherwise the callback gets null and false.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888, true)
        requestPixelCopy(window, view, bitmap) {
            if (it == PixelCopy.SUCCESS) {
                callBack.invoke(bitmap, true)
            } else {
                callBack.invoke(null, false)
            }
        }

    } else {
        // Below API 26, the deprecated drawing cache is switched on just for this read and
        // switched off again afterwards.
        view.isDrawingCacheEnabled = true
        @Suppress("DEPRECATION")
        view.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        val drawingCache: Bitmap = view.drawingCache
        // The cache is checked and passed through createBitmap before destroyDrawingCache runs. A
        // recycled cache yields null and false.
        val bitmap = if (!drawingCache.isRecycled) Bitmap.createBitmap(drawingCache) else null
        view.destroyDrawingCache()
        view.isDrawingCacheEnabled = false
        callBack.invoke(bitmap, bitmap != null)
    }
}
@RequiresApi(Build.VERSION_CODES.O)
fun requestPixelCopy(
    window: Window,
    view: View,
    bitmap: Bitmap,
    listener: PixelCopy.OnPixelCopyFinishedListener
) {
    // The source rectangle is the view's bounds in window coordinates, and the listener is invoked
    // on the main looper.
    val location = IntArray(2)
    view.getLocationInWindow(location)
    val x = location[0]
    val y = location[1]
    //Request copying the content of PixelCopy.
    PixelCopy.request(
        window,
        Rect(x, y, x + view.width, y + view.height),
        bitmap,
        listener,
        Handler(Looper.getMainLooper())
    )
}

/**
 * 打开跳转评分窗口
 *
 * @param activity
 */
fun goToAppMarket(activity: Context) {
    // The brand match is exact and case-sensitive. The boolean returned by openSamsungStore is
    // ignored here.
    if (Build.BRAND == "samsung") {
        // 三星手机使用其独特的应用商店“Galaxy Store”，无法使用通用的方法，只能单独写
        val packageName = AppUtils.getAppPackageName()
        openSamsungStore(activity, packageName)
    } else {
        // 使用传统的方法，打开应用商店→本应用管理→评分
        val uri: Uri = Uri.parse("market://details?id=${AppUtils.getAppPackageName()}")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}

/**
 * 使用三星商店打开
 */
fun openSamsungStore(context: Context, packageName: String): Boolean {
    var result = false
    try {
        // setPackage pins the intent to the Galaxy Store app, so without it installed
        // startActivity throws and false is returned. NEW_TASK allows starting from a non-Activity
        // context.
        val uri = Uri.parse("http://apps.samsung.com/appquery/appDetail.as?appId=$packageName")
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            setPackage("com.sec.android.app.samsungapps")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
        // true only means that startActivity returned without throwing.
        result = true
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
    return result
}

/**
 * 获取文件的 FileProvider Uri
 */
fun String.getFileUri(): Uri {
    val file = File(this)
    // The authority must match a FileProvider declared in the manifest. getUriForFile throws
    // IllegalArgumentException for a path outside that provider's configured directories.
    return FileProvider.getUriForFile(
        Utils.getApp(),
        "com.luck.picture.lib.basic.PictureFileProvider",
        file
    )
}

/**
 * 将 HARDWARE 配置的 bitmap 复制为 ARGB_8888 的 bitmap
 */
@RequiresApi(Build.VERSION_CODES.P)
fun copyHardwareBitmap(src: Bitmap): Bitmap {
    // Bitmaps in any other config are returned as the same object; only HARDWARE ones are
    // converted.
    if (src.config != Bitmap.Config.HARDWARE) return src
    val width = src.width; val height = src.height
    val softwareBitmap: Bitmap
    // HARDWARE pixels cannot be read directly, so the bitmap is recorded into a Picture and
    // rendered into a new ARGB_8888 bitmap of the same size.
    val picture = Picture()
    val canvas = picture.beginRecording(width, height)
    canvas.drawBitmap(src, 0f, 0f, null)
    picture.endRecording()
    softwareBitmap = Bitmap.createBitmap(picture, width, height,
        Bitmap.Config.ARGB_8888
    )
    return softwareBitmap
}

/**
 * 通知图库更新
 */
fun String.broadcastMediaScan(context: Context) {
    //发广播通知图库更新
    val file = File(this)
    // Notifies the gallery two ways: the scan-file broadcast and a direct MediaScannerConnection
    // request. The null MIME type leaves the type to the scanner, and the completion callback does
    // nothing.
    val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply {
        data = Uri.fromFile(file)
    }
    context.sendBroadcast(scanIntent)

    MediaScannerConnection.scanFile(
        context,
        arrayOf(this),
        null
    ) { path, uri ->

    }
}

fun String.broadcastMediaScanFile(context: Context) {
    //发广播通知图库更新
    val file = File(this)
    // Same two-step notification as broadcastMediaScan, with the listener written as an explicit
    // OnScanCompletedListener.
    val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply {
        data = Uri.fromFile(file)
    }
    context.sendBroadcast(scanIntent)

    MediaScannerConnection.scanFile(context, arrayOf(this), null,
        MediaScannerConnection.OnScanCompletedListener { path, uri ->
        })
}

/**
 *  判断是否是图片
 *  image/gif image/png image/jpg
 */
fun String?.isImageType(): Boolean = this?.startsWith("image") == true

/**
 * A case-sensitive prefix match on the MIME string: "video/mp4" is true, while "Video/mp4" and
 * null are false.
 */
fun String?.isVideoType(): Boolean = this?.startsWith("video") == true

/**
 * 日志堆栈获取
 */

fun logStackTrace(
    tag: String = "Rabbit",
    stackSize: Int = 0
) {
    // Does nothing in release builds.
    if (!AppUtils.isAppDebug()) {
        return
    }
    // Index 0 of the captured trace is the frame of logStackTrace itself, which is why the loop
    // below starts at 1.
    val stes = Throwable().stackTrace
    if (stes.isNotEmpty()) {
        val toIndex: Int
        // A stackSize of 0, or one at least the trace length, prints every frame after the first.
        // Otherwise stackSize minus one frames are printed; for example, 5 prints indices 1 to 4.
        if (stackSize == 0 || stackSize >= stes.size) {
            toIndex = stes.size
        } else {
            toIndex = stackSize
        }
        LogUtils.e(
            tag,
            "------------------------------------------start----------------------------------------"
        )

        for (i in 1 until toIndex) {
            val stet = stes[i]
            LogUtils.e(
                tag,
                "File:${stet.fileName}, Line: ${stet.lineNumber}, MethodName:${stet.methodName}"
            )
        }
        LogUtils.e(
            tag,
            "-------------------------------------------end---------------------------------------"
        )
    }
}

/**
 * 获取渠道名，为空时默认为 xiaomi
 */
fun getChannelName(): String {

    // A null or blank channel from ChannelReaderUtil falls back to "xiaomi", and the chosen value
    // is logged.
    var channel = ChannelReaderUtil.getChannel(App.instance)
    if (channel.isNullOrBlank()) {
        channel = "xiaomi"
    }
    LogUtils.d("getChannel", "getChannel: ${channel}")
    return channel
}


/**
 * 打印当前手机品牌，然后打开应用市场评分
 */
fun logBrandAndRate(activity: Context) {
    // Logs the device brand at error level, then opens the store exactly as goToAppMarket does.
    Log.e("手机品牌", "${Build.BRAND}")
    goToAppMarket(activity)
}
