/*
 * Wraps Glide image loading for ImageViews with fixed option sets (error or placeholder drawables,
 * fixed size, center-crop, center-inside, circle and rounded-corner transforms) and grabs video
 * frames as bitmaps. It also saves remote images and videos to the gallery after a storage
 * permission check. That save path runs from a request function through XXPermissions into
 * saveImages or saveImage, which hand each URL to DownloadManager. downloadImageGlide fetches a
 * file through Glide off the main thread, and loadPagAnimation uses it to feed a PAG view;
 * getLocalMediaPath picks one usable path from a picked media item.
 */
package app.image

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.date.AppLog
import app.date.showShort
import app.download.DownloadManager
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib2.entity.LocalMedia
import org.libpag.PAGFile
import org.libpag.PAGView
import android.view.View
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop

fun ImageView.loadPlaceholderImage(
    model: Any?,
    placeholderRes: Int = R.mipmap.default_image
) {
    // error() only applies when the load fails, so nothing is shown in its place while the request
    // is still running.
    Glide.with(context)
        .load(model)
        .error(placeholderRes)
        .into(this)
}


fun ImageView.loadVideoFrame(videoPath: String) {
    Glide
        .with(this)
        .applyDefaultRequestOptions(RequestOptions().frame(0L)) // 取第 0 帧作为封面
        .asBitmap()
        .load(videoPath)
        .into(this)
}

fun ImageView.loadVideoBitmap(videoPath: String, callback: ((Bitmap) -> Unit)? = null) {
    Glide
        .with(this)
        .applyDefaultRequestOptions(RequestOptions().frame(10L)) //取第10微秒帧值 截取视频首帧
        .asBitmap()
        .load(videoPath)
        .into(object : CustomTarget<Bitmap>() {
            // The bitmap goes only to the callback and is never set on this view; with a null
            // callback the decoded frame is dropped.
            override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                callback?.invoke(bitmap)
            }

            // Glide calls this when the target is cleared; it passes a drawable only if a
            // placeholder was configured, and none is configured here.
            override fun onLoadCleared(placeholder: Drawable?) {
                placeholder?.let { this@loadVideoBitmap.setImageDrawable(it) }
            }
        })
}

/**
 * Same request as loadVideoBitmap: the frame at 10 microseconds is decoded and handed only to the
 * callback.
 */
fun ImageView.loadVideoBitmapWithCallback(videoPath: String, callback: ((Bitmap) -> Unit)? = null) {
    Glide
        .with(this)
        .applyDefaultRequestOptions(RequestOptions().frame(10L)) //取第10微秒帧值 截取视频首帧
        .asBitmap()
        .load(videoPath)
        .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                callback?.invoke(bitmap)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                placeholder?.let { this@loadVideoBitmapWithCallback.setImageDrawable(it) }
            }
        })
}

fun requestDownloadImages(context: Activity, url: List<String>) {
    // From Android 11 (API 30) the code asks for MANAGE_EXTERNAL_STORAGE; on older versions it
    // asks for WRITE_EXTERNAL_STORAGE.
    val permission =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Manifest.permission.MANAGE_EXTERNAL_STORAGE else Manifest.permission.WRITE_EXTERNAL_STORAGE
    XXPermissions.with(context)
        .permission(permission)
        .request() { permission, allGranted ->
            //是否全部授予
            if (allGranted) {
                // Only runs when every requested permission is granted; a denial ends the flow
                // with no message.
                saveImages(url, context)
            }
        }

}

suspend fun downloadImageGlide(context: Context, url: Any?): File {
    // get() blocks until the file is ready, and Glide rejects it on the main thread, so it runs on
    // the IO dispatcher. A failed load is thrown to the caller instead of returning a file.
    return withContext(Dispatchers.IO) {
        Glide.with(context)
            .load(url)
            .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .get()  // 同步阻塞，返回原图文件
    }
}


fun saveImages(
    list: List<String>?,
    context: Context?,
    noQuu: Boolean = false,
    function: (() -> Unit)? = null
) {
    if (context == null) return
    // Each URL is passed with its list position as the index; a null list skips the loop.
    list?.forEachIndexed { index, bean ->
        DownloadManager
            .getInstance(context)
            .startDownload(bean, index, true, noQuu)
    }
    // The toast and the callback run once every startDownload call has returned, even when the
    // list is null or empty.
    showShort("已下载至相册")
    function?.invoke()
}

fun saveImage(
    url: String?,
    context: Context?,
    noQuu: Boolean = false,
    function: (() -> Unit)? = null
) {
    if (context == null) return
    DownloadManager
        .getInstance(context)
        .startDownload(url ?: "", 0, true, noQuu, function)
}

fun requestDownloadVideo(context: BaseViewBindingAct<*>, url: String?) {
    val permission =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Manifest.permission.MANAGE_EXTERNAL_STORAGE else Manifest.permission.WRITE_EXTERNAL_STORAGE
    XXPermissions.with(context)
        .permission(permission)
        .request() { permission, allGranted ->
            //是否全部授予
            if (allGranted) {
                // Launched on the main dispatcher so the loading dialog can be shown from the
                // permission callback.
                CoroutineScope(Dispatchers.Main).launch {
                    context.showLoading("视频下载中...")
                    // true sets noQuu for video downloads; the callback closes the dialog and
                    // shows the toast.
                    saveImage(url, context, true) {
                        context.dismissLoading()
                        showShort("已下载至相册")
                    }
                }
            }
        }

}

fun requestDownloadVideos(context: BaseViewBindingAct<*>, urls: List<String>) {
    val permission =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Manifest.permission.MANAGE_EXTERNAL_STORAGE else Manifest.permission.WRITE_EXTERNAL_STORAGE
    XXPermissions.with(context)
        .permission(permission)
        .request() { permission, allGranted ->
            //是否全部授予
            if (allGranted) {
                CoroutineScope(Dispatchers.Main).launch {
                    context.showLoading("视频下载中...")
                    urls.forEachIndexed { index, url ->
                        saveImage(url, context, true) {
                            // Only the callback for the last URL closes the dialog; with three
                            // URLs, the callbacks for indexes 0 and 1 do nothing.
                            if (index == urls.size - 1) {
                                context.dismissLoading()
                                showShort("已下载至相册")
                            }
                        }
                    }
                }
            }
        }

}

/**
 * 获取图片路径（依次取裁剪、压缩、原图、绝对路径）
 */
fun getLocalMediaPath(localMedia: LocalMedia): String? {
    // Serializes the whole media item to JSON for the log on every call.
    AppLog.e(" localMedia : ${Gson().toJson(localMedia)}")
    // The first non-empty path wins, in this order: crop, compress, original, absolute. The
    // sandbox path and then path are only checked after all four are empty.
    return if (!localMedia.cropPath.isNullOrEmpty()) {
        localMedia.cropPath
    } else if (!localMedia.compressPath.isNullOrEmpty()) {
        localMedia.compressPath
    } else if (!localMedia.originalPath.isNullOrEmpty()) {
        localMedia.originalPath
    } else if (!localMedia.absolutePath.isNullOrEmpty()) {
        localMedia.absolutePath
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // Android 10 及以上优先使用沙盒内文件路径
        if (!localMedia.sandboxPath.isNullOrEmpty()) {
            localMedia.sandboxPath
        } else {
            localMedia.path
        }
    } else {
        localMedia.path
    }
}

/**
 * 加载图片
 */
fun ImageView.loadImage(model: Any?) {
    // No placeholder or error drawable is set, so a failed load leaves whatever Glide clears the
    // view to.
    Glide.with(this.context)
        .load(model)
        .into(this)
}

/**
 * 加载图片， 带指定资源图
 */
fun ImageView.loadImageWithPlaceholder(
    model: Any?,
    @DrawableRes placeholder: Int = R.mipmap.default_image
) {
    // The placeholder shows while the request is in flight; no separate error drawable is set.
    Glide.with(this.context)
        .load(model)
        .placeholder(placeholder)
        .into(this)
}

/**
 * 加载图片 + 指定大小
 */
fun ImageView.loadImageWithSize(url: Any, width: Int, height: Int) {
    // override() asks Glide to decode at this width and height in pixels, instead of sizing from
    // the view's layout.
    Glide.with(this)
        .load(url)
        .override(width, height)
        .into(this)
}

/**
 * 获取图片的尺寸
 *
 */
fun ImageView.loadImageWithDimensions(model: Any?, listener: (width: Int, height: Int,bitmap: Bitmap) -> Unit) {
    // The view only supplies the context; the bitmap goes to the listener and is never shown in
    // this view.
    Glide.with(this.context)
        .asBitmap()
        .load(model)
        .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // The listener gets the decoded size; for example, a 1080 by 720 source gives
                // width 1080 and height 720.
                listener(resource.width, resource.height, resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
}

/**
 * 加载图片，按需应用变换
 */
@SuppressLint("CheckResult")
fun ImageView.loadRoundedImage(model: Any?, isCircleCrop: Boolean) {
    val requestBuilder = Glide.with(this.context).load(model)
    if (isCircleCrop) {
        // The returned builder is discarded, so this relies on apply() changing requestBuilder
        // itself, which is why the CheckResult lint warning is suppressed. When isCircleCrop is
        // false, the image loads with no transform.
        requestBuilder.apply(RequestOptions.bitmapTransform(CircleCrop()))
    }

    requestBuilder.into(this)
}

/**
 * 加载图片带变换
 */
fun ImageView.loadTransformedImage(
    model: Any?,
    placeholder: Int = R.mipmap.default_image
) {
    // bitmapTransform(CenterCrop()) crops the bitmap to fill the view's bounds; the error drawable
    // appears only on failure.
    Glide.with(this.context)
        .load(model)
        .error(placeholder)
        .apply(RequestOptions.bitmapTransform(CenterCrop()))
        .into(this)
}


/**
 * 加载图片带变换
 */
fun ImageView.loadImageNoAnimation(
    model: Any?,
    placeholder: Int = R.mipmap.default_image
) {
    // CenterInside scales the image down to fit entirely inside the view and never enlarges it.
    val requestBuilder = Glide.with(this.context)
        .load(model)
        .error(placeholder)
        .apply(RequestOptions.bitmapTransform(CenterInside()))

    // dontAnimate() drops Glide's default transition, so the image appears at once with no fade.
    requestBuilder
        .dontAnimate()
        .into(this)
}

/**
 * 加载图片带变换
 */
fun ImageView.loadImageWithTransform(
    model: Any?,
    radius: Int,
) {
    Glide.with(this.context)
        .load(model)
        .error(R.mipmap.default_image)
        .apply(RequestOptions.bitmapTransform(RoundedCorners(radius)))
        .into(this)
}


/**
 * Plays the PAG animation at [url] in [pagView], looping, and hides [imageView] once it plays.
 * The file is fetched through Glide's download cache; a file that cannot be fetched or read
 * leaves both views as they are.
 */
fun loadPagAnimation(url: String, pagView: PAGView, imageView: ImageView) {
    CoroutineScope(Dispatchers.Main).launch {
        // runCatching turns a failed download into null, so the coroutine stops without touching
        // either view.
        val file = runCatching { downloadImageGlide(pagView.context, url) }.getOrNull() ?: return@launch
        // PAGFile.Load returns null when the file can't be parsed as a PAG file, which also ends
        // the coroutine.
        val pagFile = PAGFile.Load(file.absolutePath) ?: return@launch
        pagView.composition = pagFile
        // In PAG a repeat count of 0 means the animation loops without end.
        pagView.setRepeatCount(0)
        pagView.play()
        pagView.visibility = View.VISIBLE
        // The fallback image is hidden only after play() has been called, so it stays visible on
        // every failure path above.
        imageView.visibility = View.GONE
    }
}
