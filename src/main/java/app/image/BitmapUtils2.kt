/*
 * Stateless helpers that crop, watermark, join, rotate, scale and decode bitmaps, and turn camera
 * Image frames into Bitmaps. The methods keep no state between calls and build their results as
 * new bitmaps rather than drawing into the caller's. concatHorizontal recycles the two bitmaps it
 * decodes itself. imageToBitmap picks a path by frame format. A YUV_420_888 frame goes to
 * yuvToBitmap, which packs the planes into one NV21 array, compresses that to JPEG and decodes it
 * back. A JPEG frame is copied out by bufferToBytes and decoded at half size.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.media.Image
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

object BitmapUtils2 {


    //图片裁剪
    fun cropBitmap(srcBitmap: Bitmap, x: Int, y: Int, width: Int, height: Int): Bitmap? {
        // 检查裁剪区域是否在图片尺寸范围内
        return if (x + width <= srcBitmap.width && y + height <= srcBitmap.height && width > 0 && height > 0) {
            // Only reached when the region fits inside the right and bottom edges and has positive
            // size. For a 100x100 source with x=50, width 50 passes and width 51 gives null.
            Bitmap.createBitmap(srcBitmap, x, y, width, height)
        } else {
            null // 或抛出异常，或进行尺寸调整
        }
    }


    //图片水印
    fun addWatermark(
        originalBitmap: Bitmap,
        watermarkBitmap: Bitmap,
        marginRight: Int = 20,
        marginBottom: Int = 20
    ): Bitmap {
        // 创建原图的可编辑副本
        val resultBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true)

        // 初始化画布并绘制图层
        Canvas(resultBitmap).apply {
            // 绘制水印到指定位置
            drawBitmap(
                watermarkBitmap,
                (resultBitmap.width - watermarkBitmap.width - marginRight).toFloat(),
                (resultBitmap.height - watermarkBitmap.height - marginBottom).toFloat(),
                null
            )
        }
        // The copy is ARGB_8888 and mutable so a Canvas can draw on it, which leaves
        // originalBitmap unchanged. The watermark's top-left corner is placed the margins away
        // from the bottom-right corner, so a 1080x1920 image with a 200x100 mark and default
        // margins gets it at (860, 1800).
        return resultBitmap
    }

    //图片拼接
    fun concatHorizontal(firstImagePath: String, secondImagePath: String): Bitmap? {

        // 加载两张图片
        val firstBitmap = BitmapFactory.decodeFile(firstImagePath)
        val secondBitmap = BitmapFactory.decodeFile(secondImagePath)

        // 检查图片是否加载成功
        if (firstBitmap == null || secondBitmap == null) {
            // Null is returned when either file fails to decode.
            return null
        }

        // 计算拼接后图片的总宽度和最大高度
        val totalWidth = firstBitmap.width + secondBitmap.width
        // The images sit side by side, so their widths add and the taller height wins. 800x600
        // plus 400x900 gives 1200x900, and the shorter image leaves transparent pixels below it.
        val maxHeight = maxOf(firstBitmap.height, secondBitmap.height)

        // 创建一个新的位图，用于存放拼接后的图片
        val resultBitmap = Bitmap.createBitmap(totalWidth, maxHeight, Bitmap.Config.ARGB_8888)

        // 创建画布，并绘制两张图片到新的位图上
        val canvas = Canvas(resultBitmap)
        canvas.drawBitmap(firstBitmap, 0f, 0f, null)
        // The second image starts where the first one ends, and both are aligned to the top.
        canvas.drawBitmap(secondBitmap, firstBitmap.width.toFloat(), 0f, null)

        // 返回拼接后的位图
        firstBitmap.recycle()
        // Recycling comes only after both draws, because by then the canvas has copied their
        // pixels into resultBitmap.
        secondBitmap.recycle()
        return resultBitmap
    }


    fun imageToBitmap(image: Image): Bitmap {
        val width = image.width
        val height = image.height
        val planes = image.planes
        val buffer = planes[0].buffer

        // Only YUV_420_888 and JPEG are handled; any other format throws IllegalArgumentException.
        val bitmap = when (image.format) {
            ImageFormat.YUV_420_888 -> {
                // 处理 YUV_420_888 格式
                yuvToBitmap(width, height, planes)
            }

            ImageFormat.JPEG -> {
                // 处理 JPEG 格式（如果需要）
                val options = BitmapFactory.Options().apply {
                    // An inSampleSize of 2 halves each side of the decoded JPEG, so 4000x3000
                    // becomes 2000x1500.
                    inSampleSize = 2
                    inJustDecodeBounds = false
                }
                val bytes = bufferToBytes(buffer)
                BitmapFactory.decodeByteArray(bytes, 0, buffer.capacity(), options)
            }

            else -> throw IllegalArgumentException("Unsupported pixel format: ${image.format}")
        }
        return bitmap
    }

    /**
     * Copies everything from the buffer's position to its limit and leaves the position at the
     * limit, so a second read returns an empty array.
     */
    fun bufferToBytes(buffer: java.nio.ByteBuffer): ByteArray {
        val bytes = ByteArray(buffer.remaining())
        buffer.get(bytes)
        return bytes
    }


    fun rotateAndScale(
        bitmap: Bitmap?,
        rotationDegree: Int,
        targetWidth: Int,
        targetHeight: Int
    ): Bitmap? {
        // A null input is returned as null.
        if (bitmap == null) return null

        // 创建矩阵并设置旋转
        val matrix = Matrix().apply {
            postRotate(rotationDegree.toFloat())
        }

        // 根据旋转方向调整缩放比例
        if (rotationDegree == 90 || rotationDegree == 270) {
            matrix.postScale(
                targetWidth.toFloat() / bitmap.height,
                targetHeight.toFloat() / bitmap.width
            )
        } else {
            matrix.postScale(
                targetWidth.toFloat() / bitmap.width,
                targetHeight.toFloat() / bitmap.height
            )
        }

        // 应用矩阵创建新的Bitmap
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }


    fun scaleBitmap(
        toBitmap: Bitmap,
        targetWidth: Float,
        targetHeight: Float,
        two: Boolean = false
    ): Bitmap {
        var bigBitmap = toBitmap
        // Here only images over 1260 on either side are resized, keeping the aspect ratio by
        // fitting the longer side to its target; smaller ones are returned as they are.
        if (two) {//两图拼接,只能横向拼接
            if (bigBitmap.width > 1260 || bigBitmap.height > 1260) {
                //大于1260，等比例缩放
                if (bigBitmap.width > bigBitmap.height) {
                    //以宽度作为基准，进行缩放
                    val widthScale = targetWidth / bigBitmap.width
                    // For a landscape image of 2000x1000 with targetWidth 1000, the scale is 0.5
                    // and the result is 1000x500; square images take the height branch.
                    bigBitmap = Bitmap.createScaledBitmap(
                        bigBitmap,
                        targetWidth.toInt(),
                        (bigBitmap.height * widthScale).toInt(),
                        true
                    )
                } else {
                    //以高度作为基准，进行缩放
                    val heightScale = targetHeight / bigBitmap.height
                    bigBitmap = Bitmap.createScaledBitmap(
                        bigBitmap,
                        (bigBitmap.width * heightScale).toInt(),
                        targetHeight.toInt(),
                        true
                    )
                }
            }
        } else {
            // Without two, the image is stretched to exactly the target size, whatever its aspect
            // ratio.
            bigBitmap = Bitmap.createScaledBitmap(
                bigBitmap,
                targetWidth.toInt(),
                targetHeight.toInt(),
                true
            )
        }
        return bigBitmap
    }


    fun yuvToBitmap(width: Int, height: Int, planes: Array<Image.Plane>): Bitmap {
        val yBuffer: ByteBuffer = planes[0].buffer
        val uBuffer: ByteBuffer = planes[1].buffer
        val vBuffer: ByteBuffer = planes[2].buffer

        val ySize: Int = yBuffer.remaining()
        val uSize: Int = uBuffer.remaining()
        val vSize: Int = vBuffer.remaining()

        // The array holds every remaining byte of all three planes: Y first, then V before U,
        // which is the order NV21 expects.
        val nv21 = ByteArray(ySize + uSize + vSize)

        yBuffer.get(nv21, 0, ySize)
        vBuffer.get(nv21, ySize, vSize)
        uBuffer.get(nv21, ySize + vSize, uSize)

        val yuvImage = YuvImage(nv21, ImageFormat.NV21, width, height, null)
        val out = ByteArrayOutputStream()
        // Passing the frame through JPEG at quality 80 lets BitmapFactory do the colour
        // conversion, at the cost of some compression loss.
        yuvImage.compressToJpeg(
            Rect(0, 0, width, height),
            /* quality= */80,
            out
        )
        val imageBytes: ByteArray = out.toByteArray()
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
    }

    fun decodeDownsampled(filePath: String): Bitmap {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(filePath, options)
        val sampleSize = 2 // 采样率
        options.apply {
            inSampleSize = sampleSize
            inJustDecodeBounds = false
            // RGB_565 uses two bytes per pixel and drops alpha. Together with the sample size of
            // 2, that gives a quarter of the pixels and about an eighth of the memory of a full
            // ARGB_8888 decode.
            inPreferredConfig = Bitmap.Config.RGB_565
        }
        return BitmapFactory.decodeFile(filePath, options)
    }

    /**
     * createBitmap sizes the output to the rotated bounds, so 90 or 270 degrees swaps width and
     * height; a null input returns null.
     */
    fun rotateBitmap(bitmap: Bitmap?, degrees: Int): Bitmap? {
        if (bitmap == null) return null
        val matrix = Matrix()
        matrix.postRotate(degrees.toFloat())
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
