/*
 * Connects the app to uCrop. startCrop opens the crop screen for a file in the activity's cache
 * directory and writes the cropped image next to it. getOutputUri then reads that file's Uri from
 * the result Intent. The crop screen loads its images through GlideImageEngine, which passes
 * Glide-decoded bitmaps back to uCrop through a callback target. The activity's result handling
 * must match the requestCode given to startCrop before it passes the data Intent to getOutputUri.
 */
package app.image

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import com.yalantis.ucrop.model.AspectRatio
import java.io.File
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

object ImageCropUtil {
    /**
     * A null result Intent gives null.
     */
    fun getOutputUri(data: Intent?): Uri? {
        return data?.let { UCrop.getOutput(it) }
    }


    // 启动裁剪
    // 传递的图片名称：如 "a.jpg"
    // 裁剪后的图片名称：如 "cropped_a.jpg"
    fun startCrop(context: Activity, sourceImageName: String, requestCode: Int) {
        // 源文件路径
        val sourceFile = File(context.cacheDir, sourceImageName)
        // If the source file is missing, the call returns quietly without opening the crop screen.
        if (!sourceFile.exists()) return

        // 裁剪后的文件路径
        val destFileName = "cropped_$sourceImageName"
        // For a source named "a.jpg", the output goes to cacheDir/cropped_a.jpg.
        val destFile = File(context.cacheDir, destFileName)

        // 创建UCrop选项
        val options = UCrop.Options().apply {
            // 1. 设置状态栏颜色为黑色
            isDarkStatusBarBlack(true)

            // 禁用裁剪网格显示
            setShowCropGrid(false)

            // 设置预设比例列表
            setAspectRatioOptions(
                0, // 默认选中的比例索引
                AspectRatio("1080:1920", 1080f, 1920f),
                AspectRatio("1:1", 1f, 1f),
                AspectRatio("9:16", 9f, 16f)
            )
        }

        // Index 0 in the ratio list preselects 1080:1920.
        val ucrop = UCrop.of(Uri.fromFile(sourceFile), Uri.fromFile(destFile))
            .withOptions(options)

        // 替换默认图片加载引擎
        ucrop.setImageEngine(GlideImageEngine())

        // 启动裁剪
        ucrop.start(context, requestCode)
    }


    class GlideImageEngine : UCropImageEngine {
        override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {

            // A null ImageView is ignored; otherwise loading is handed to the loadImage extension
            // on ImageView.
            imageView?.let {
                imageView.loadImage(url)
            }
        }

        override fun loadImage(
            context: Context,
            url: Uri?,
            maxWidth: Int,
            maxHeight: Int,
            call: UCropImageEngine.OnCallbackListener<Bitmap>?
        ) {
            // Glide decodes the Uri as a Bitmap no larger than maxWidth by maxHeight and hands it
            // to BitmapCallbackTarget instead of a view.
            Glide.with(context)
                .asBitmap()
                .load(url)
                .override(maxWidth, maxHeight)
                .into(BitmapCallbackTarget(call))
        }

        private class BitmapCallbackTarget(
            private val listener: UCropImageEngine.OnCallbackListener<Bitmap>?
        ) : CustomTarget<Bitmap>() {

            // 图片加载完成
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                listener?.onCall(resource)
            }

            // 加载被清除
            override fun onLoadCleared(placeholder: Drawable?) {
                // When Glide clears the request, the listener receives null, so it has to cope
                // with a missing bitmap.
                listener?.onCall(null)
            }
        }
    }
}
