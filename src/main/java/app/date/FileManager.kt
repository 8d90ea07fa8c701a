/*
 * Builds the app's storage layout under a zhi_ying folder on external storage, and also deletes
 * file trees, crops and compresses images, downloads files and builds multipart upload parts.
 * There is one subfolder per content kind, with named ppt and pdf subfolders below those. Every
 * folder getter goes through getRootPath and then ensureDir, so the root exists before its child
 * is made with a single-level mkdir. Every file getter fetches its folder before ensureFile
 * creates the empty file. Deletion recurses between deleteDir and deleteDirByPath. Crop, compress
 * and download finish later and report through the activity result or a callback.
 */
package app.date

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib2.utils.BitmapUtils
import com.luck.picture.lib2.utils.MediaUtils
import com.yalantis.ucrop.UCrop
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloader
import top.zibin.luban.OnNewCompressListener
import top.zibin.luban.Luban
import com.liulishuo.filedownloader.FileDownloadSampleListener
import java.io.File
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/*
* 管理file和目录
* */
object FileManager {
    /*
    *获取图片文件
    * */
    fun getPictureFile(fileName:String): File? {
        // Returns null only when ensureFile throws. An existing file is returned as it is, without
        // truncation, and a missing one is created empty inside the pictures folder.
        var file:File?=null
        try{
            // getPictureDir runs first so the parent folder exists, since createNewFile cannot
            // create missing parent folders.
            file=ensureFile(getPictureDir()+"/"+fileName)
        } catch (e:IOException){
            e.printStackTrace()
        }
        return file
    }
    /*
    *获取图片目录
    * */
    fun getPictureDir():String{
        // Each call re-runs getRootPath, so the root and then this folder are checked and logged
        // on every lookup.
        var dirPath=getRootPath()+"/pictures"
        return ensureDir(dirPath)
    }

    /*
    *获取视频文件
    * */
    fun getVideoFile(fileName:String): File? {
        var file:File?=null
        try{
            // Same pattern as getPictureFile, using the videos folder as the parent.
            file=ensureFile(getVideoDir()+"/"+fileName)
        } catch (e:IOException){
            e.printStackTrace()
        }
        return file
    }
    /*
    *获取视频目录
    * */
    fun getVideoDir():String{
        var path=getRootPath()+"/videos"
        return ensureDir(path)
    }

    /*
    *获取url文件
    * */
    fun getUrlFile(fileName:String): File? {
        var file:File?=null
        try{
            // Same pattern as getPictureFile, using the urls folder as the parent.
            file=ensureFile(getUrlDir()+"/"+fileName)
        } catch (e:IOException){
            e.printStackTrace()
        }
        return file
    }
    /*
    *获取url目录
    * */
    fun getUrlDir():String{
        var path=getRootPath()+"/urls"
        return ensureDir(path)
    }

    /*
    *获取音频文件
    * */
    fun getAudioFile(fileName:String): File? {
        var file:File?=null
        try{
            // Same pattern as getPictureFile, using the audios folder as the parent.
            file=ensureFile(getAudioDir()+"/"+fileName)
        } catch (e:IOException){
            e.printStackTrace()
        }
        return file
    }
    /*
    *获取音频目录
    * */
    fun getAudioDir():String{
        var path=getRootPath()+"/audios"
        return ensureDir(path)
    }

    /*
    *获取pdf文件
    * */
    fun getPdfFile(fileName:String): File? {
        var file:File?=null
        try{
            // Same pattern as getPictureFile, using the pdfs folder as the parent.
            file=ensureFile(getPdfDir()+"/"+fileName)
        } catch (e:IOException){
            e.printStackTrace()
        }
        return file
    }
    /*
    *获取PDF目录
    * */
    fun getPdfDir():String{
        return ensureDir(getRootPath()+"/pdfs")
    }
    /*
    *获取富文本文件
    * */
    fun getRichTextFile(fileName:String): File? {
        var file:File?=null
        try{
            // Same pattern as getPictureFile, using the richtexts folder as the parent.
            file=ensureFile(getRichTextDir()+"/"+fileName)
        } catch (e:IOException){
            e.printStackTrace()
        }
        return file
    }
    /*
    *获取富文本目录
    * */
    fun getRichTextDir():String{
        var dirPath=getRootPath()+"/richtexts"
        return ensureDir(dirPath)
    }
    /*获取根目录
    * */
    fun getRootPath():String{
        // Built on the shared external storage root, for example "<external root>/zhi_ying". Every
        // other folder in this object hangs below this path.
        var rootPath=Environment.getExternalStorageDirectory().path+"/zhi_ying"
        AppLog.d("rootPath="+rootPath)
        // The return value is not needed, but the call must happen here: child folders are made
        // with mkdir, which creates only the last path level.
        ensureDir(rootPath)
        return rootPath
    }
    /**
     * pdf临时文件存放路径
     */
    fun getPdfSubDir(pdfdir:String):String{
        // getPdfDir ensures "pdfs" before "pdfs/<pdfdir>" is made, because that folder's parent
        // must already exist. A pdfdir containing "/" creates only its last level.
        return ensureDir(getPdfDir()+"/"+pdfdir)
    }
    /*
    *获取ppt文件
    * */
    fun getPptFile(pptdir:String,fileName:String): File? {
        var file:File?=null
        try{
            // The chain getPptSubDir, getPptDir, getRootPath creates root, ppts and pptdir in that
            // order before the file itself.
            file=ensureFile(getPptSubDir(pptdir)+"/"+fileName)
        } catch (e:IOException){
            e.printStackTrace()
        }
        return file
    }
    /*
    *获取PPT目录
    * */
    fun getPptDir():String{
        return ensureDir(getRootPath()+"/ppts")
    }

    /**
     * ppt临时文件存放路径
     */
    fun getPptSubDir(pptdir:String):String{
        // Same two-step creation as getPdfSubDir, under "ppts".
        return ensureDir(getPptDir()+"/"+pptdir)
    }
    /*
   *获取日志文件
   * */
    fun getLogFile(fileName:String): File? {
        var file:File?=null
        try{
            // Same pattern as getPictureFile, using the logs folder as the parent.
            file=ensureFile(getLogDir()+"/"+fileName)
        } catch (e:IOException){
            e.printStackTrace()
        }
        return file
    }
    /*
    *获取LOG目录
    * */
    fun getLogDir():String{
        var dirPath=getRootPath()+"/logs"
        return ensureDir(dirPath)
    }

    /*
    *判断目录是否存在，不存在就创建目录，最后返回
    * */
    fun ensureDir(path:String):String{
        var dir= File(path)
        if (!dir.exists()){
            AppLog.d("目录"+path+"不存在，新建目录")
            // mkdir creates one level only, so a path whose parent is missing fails here and is
            // just logged.
            var result=dir.mkdir()
            if (result){
                AppLog.d("目录"+path+"创建成功")
            } else{
                AppLog.d("目录"+path+"创建失败")
            }
        } else{
            AppLog.d("目录"+path+"存在，未新建目录")
        }
        // The path is returned whether or not creation succeeded, so callers cannot tell a failed
        // mkdir from success.
        return path
    }
    /*
    *判断文件是否存在，不存在就创建文件，最后返回
    * */
    @Throws(IOException::class)
    fun ensureFile(path:String):File{
        var f=File(path)
        if (!f.exists()){
            AppLog.d("文件"+path+"不存在，新建文件")
            // createNewFile returns false if the file appeared in the meantime. It throws
            // IOException, for example when the parent folder is missing, and that exception
            // reaches the caller.
            var result=f.createNewFile()
            if (result){
                AppLog.d("文件"+path+"创建成功")
            } else{
                AppLog.d("文件"+path+"创建失败")
            }
        } else{
            AppLog.d("文件"+path+"存在，未新建文件")
        }
        return f
    }

    /*
    *按1:1圆形遮罩裁剪图片
    * */
    fun cropImage(activity: Activity, srcPath: String, destPath: String) {
        // Both paths are converted to Uris so UCrop can read the source and write the result.
        val srcUri = UriUtils.file2Uri(File(srcPath))
        val desUri = UriUtils.file2Uri(File(destPath))
        val uCrop = UCrop.of(srcUri, desUri)

        val options = UCrop.Options()
        options.setHideBottomControls(true)
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        options.setCompressionQuality(100)

        options.setFreeStyleCropEnabled(false)
        options.setCompressionQuality(100)
        // The circular overlay only dims the view. The saved output is still a square image
        // because of the 1:1 ratio below.
        options.setCircleDimmedLayer(true)
        options.setShowCropGrid(false)
        uCrop.withAspectRatio(1f, 1f)
        // The result is scaled down to fit within 200×200 pixels and saved as JPEG at quality 100.
        uCrop.withMaxResultSize(200, 200)
        uCrop.withOptions(options)
        // Opens the crop screen. The result comes back later through the activity's
        // onActivityResult, not through a return value.
        uCrop.start(activity)
    }

    /*
    *压缩图片，回调原路径和压缩后的路径（失败时为null）
    * */
    fun compressImage(
        context: Context,
        srcPath: String,
        maxKb: Int = 1024,
        function: ((String?, String?) -> Unit)? = null
    ) {
        // maxKb becomes Luban's ignoreBy size threshold, 1024 by default. The outcome arrives
        // asynchronously through CompressCallback.
        Luban.with(context)
            .load(srcPath)
            .ignoreBy(maxKb)
            .setCompressListener(CompressCallback(function))
            .launch()
    }

    /**
     * 删除目录
     * @param dir 要删除的目录
     * @return true|false
     */
    fun deleteDir(dir: File): Boolean {
        if (dir.exists()&&dir.isDirectory) {
            var success = true
            // Files are deleted directly and folders go through deleteDirByPath. The loop stops at
            // the first failure, leaving the remaining entries in place.
            for (someFile in dir.listFiles()) {
                if (someFile.isFile) {
                    success = deleteFileByPath(someFile.absolutePath)
                    if (!success) {
                        break
                    }
                } else{
                    success = deleteDirByPath(someFile.absolutePath)
                    if (!success) {
                        break
                    }
                }
            }
            // The folder itself is removed only after all of its children are gone, because
            // deleting a non-empty folder fails.
            return if (!success) {
                false
            } else dir.delete()
        }
        // Returns false for a missing path or one that is a plain file.
        return false
    }
    /**
     * 删除目录
     * @param dirPath 要删除的目录路径
     * @return true|false
     */
    fun deleteDirByPath(dirPath: String): Boolean {
        //路径不以分隔符结尾时补上分隔符
        var path = dirPath
        if (!path.endsWith(File.separator)) {
            path+=File.separator
        }
        val dir = File(path)
        if (dir.exists()&&dir.isDirectory) {
            //遍历文件夹，删除里面的文件和文件夹
            var success = true
            // Recurses once per nesting level. For example, a/b/c.txt is removed before b, and b
            // before a.
            for (someFile in dir.listFiles()) {
                if (someFile.isFile) {
                    //删除子文件
                    success = deleteFileByPath(someFile.absolutePath)
                    if (!success) {
                        break
                    }
                } else {
                    //递归删除子文件夹中的文件
                    success = deleteDirByPath(someFile.absolutePath)
                    if (!success) {
                        break
                    }
                }
            }
            // Returns true only when every child and then the folder itself were deleted.
            return if (!success) {
                false
            } else dir.delete()
        }
        return false
    }
    /**
     * 删除文件
     * @param file 要删除的文件
     * @return true|false
     */
    fun deleteFile(file: File?): Boolean {
        if (null == file) {
            return false
        }
        // Returns false for a folder or a missing path, so it never removes a directory.
        return if (file.isFile&&file.exists()) {
            file.delete()
        } else false
    }
    /**
     * 删除文件
     * @param filePath 文件路径
     * @return true|false
     */
    fun deleteFileByPath(filePath: String?): Boolean {
        val file = File(filePath)
        // Same check as deleteFile, but starting from a path string.
        return if (file.isFile&&file.exists()) {
            file.delete()
        } else false
    }
    /**
     * 删除文件或目录
     * @param file 要删除的文件或目录
     * @return true|false
     */
    fun deleteFileOrDir(file: File?): Boolean {
        if (null == file) {
            return false
        }
        // Dispatches on the kind of entry: a file goes to deleteFile and a folder to the recursive
        // deleteDir.
        if (file.exists()) {
            return if (file.isFile) {
                deleteFile(file)
            } else deleteDir(file)
        }
        return false
    }

    /**删除文件或者目录
    * */
    fun deletePath(filePath: String):Boolean{
        val file = File(filePath)
        if (!file.exists()) {
            return false
        }
        if (file.isFile) {
            return deleteFileByPath(filePath)
        }
        // Reached only for an existing entry that is not a file, which is treated as a folder.
        return deleteDirByPath(filePath)
    }

    /**
     * Adapts Luban's listener to the (source, result) callback. Start events are ignored.
     */
    class CompressCallback(private val function: ((String?, String?) -> Unit)?) : OnNewCompressListener {

        override fun onStart() {

        }

        override fun onError(source: String?, e: Throwable?) {
            // On failure the result is null, so callers can check the second argument to detect
            // failure.
            function?.invoke(source, null)
        }

        override fun onSuccess(source: String, compressFile: File) {
            function?.invoke(source, compressFile.absolutePath)
        }

    }
    /*
    *缓存目录下载文件
    * */
    fun downloadToCache(context: Context, urlPath: String, subDir:String?="", fileName: String? = "",downloadSuc:(String)->Unit) {
        if (urlPath.isEmpty()) {
            return
        }
        var fName = fileName
        if (fileName.isNullOrEmpty()) {
            // The file name defaults to the text after the last "/". For example, "a/b/report.pdf"
            // gives "report.pdf", and a URL with no "/" is used whole.
            val startIndex = urlPath.lastIndexOf("/")
            fName = urlPath.substring(startIndex + 1)
        }
        // downloadFile does not call setup itself, so it relies on FileDownloader having been set up
        // before.
        FileDownloader.setup(context)
        var savePath:String
        if (subDir.isNullOrEmpty()) {
            savePath = context.cacheDir.absolutePath + "/" + fName
        } else{
            // The file is saved in the app's cache folder, optionally in a subfolder, for example
            // "<cacheDir>/docs/report.pdf".
            savePath = context.cacheDir.absolutePath+"/"+subDir+"/"+ fName
        }
        //下载
        FileDownloader.getImpl()
            .create(urlPath)
            .setCallbackProgressTimes(300)
            .setMinIntervalUpdateSpeed(400)
            .setPath(savePath)
            .setListener(CacheDownloadListener(downloadSuc,savePath))
            .start()
    }
    /*
    *下载文件
    * */
    fun downloadFile(urlPath: String, savePath: String, downloadSuc:(String)->Unit) {
        // An empty URL or save path returns silently, and the callback is never invoked.
        if (urlPath.isEmpty()||savePath.isEmpty()) {
            return
        }
        //下载
        FileDownloader.getImpl()
            .create(urlPath)
            .setCallbackProgressTimes(300)
            .setMinIntervalUpdateSpeed(400)
            .setPath(savePath)
            .setListener(DownloadListener(downloadSuc,savePath))
            .start()
    }
    /**
     * 获取内部存储的临时文件路径，应用内部

     * @param context
     * @param fileName 文件名，为null时生成时间戳命名文件
     * @return
     */
    fun getCodeCachePath(context: Context, fileName: String?=null): String {
        var dirPath: String?=null
        if (fileName.isNullOrEmpty()) {
            // With no name, the file is named from the current time in milliseconds with a .png
            // extension, so two calls in the same millisecond get the same path.
            dirPath = context.codeCacheDir.absolutePath + File.separator + System.currentTimeMillis() + ".png"
        } else {
            var startIndex = fileName.lastIndexOf("/")
            // Any folder part is dropped. For example, "x/y/pic.jpg" becomes
            // "<codeCacheDir>/pic.jpg". Only the path is built here; no file is created.
            val fName = fileName.substring(startIndex + 1)
            dirPath = context.codeCacheDir.absolutePath + "/" + fName
        }
        return dirPath
    }
    /**
     * 获取公共图片目录
     * @return String
     */
    fun getCameraDir(context: Context): String {
        val dirPath: String
        // When external storage is mounted, the public DCIM folder is used. Otherwise the app's
        // own external Pictures folder is used, and the !! throws if that is null.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath
        } else {
            dirPath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath
        }
        var cameraPath = dirPath + "/Camera"
        val file = File(cameraPath)
        if (!file.exists()) {
            // mkdirs creates any missing parent folders. The path is returned even if creation
            // fails.
            file.mkdirs()
        }
        return file.absolutePath
    }
    /**
     * 下载监听器
     */
    class DownloadListener(private val function:(String)->Unit,private val savePath:String):FileDownloadSampleListener(){
        override fun started(task: BaseDownloadTask?) {
            super.started(task)
            LogUtils.d("下载开始")
        }

        override fun progress(task: BaseDownloadTask?, current: Int, total: Int) {
            super.progress(task, current, total)
            LogUtils.d("下载中 $current $total")
        }
        /**
         * Only completion invokes the callback. Errors, pauses and warnings reach the caller
         * through nothing here.
         */
        override fun completed(task: BaseDownloadTask?) {
            super.completed(task)
            LogUtils.d("下载完成")
            // Passes the path chosen when the task was created, not a path read back from the
            // task.
            function.invoke(savePath)
        }
    }

    /**
     * 下载监听器
     */
    class CacheDownloadListener(private val function:(String)->Unit,private val savePath:String):FileDownloadSampleListener(){
        override fun started(task: BaseDownloadTask?) {
            super.started(task)
            LogUtils.d("下载开始")
        }

        override fun progress(task: BaseDownloadTask?, current: Int, total: Int) {
            super.progress(task, current, total)
            LogUtils.d("下载中 $current $total")
        }
        /**
         * Behaves like DownloadListener: the callback runs only when the download completes.
         */
        override fun completed(task: BaseDownloadTask?) {
            super.completed(task)
            LogUtils.d("下载完成")
            function.invoke(savePath)
        }
    }

    /*
    *构建上传文件用的multipart参数，图片可先压缩
    * */
    fun buildMultipartPart(
        filePath: String,
        type: String,
        compress: Boolean = false
    ): Pair<MultipartBody.Part, RequestBody> {
        val requestBody: RequestBody
        val part: MultipartBody.Part
        // The bytes are re-encoded only when the caller asked for compression and the MIME type is
        // an image. Otherwise the file is streamed from disk unchanged.
        if (MediaUtils.hasMimeTypeOfImage(type) && compress) {
            val imageBytes = ImageUtils.bitmap2Bytes(BitmapUtils.compressBitmap(filePath))
            requestBody = imageBytes.toRequestBody(type.toMediaTypeOrNull())
            // The part is sent under the form field "file", with the file name lowercased on this
            // branch only.
            part = MultipartBody.Part.createFormData("file", FileUtils.getFileName(filePath).lowercase(), requestBody)
        } else {
            val file = File(filePath)
            requestBody = file.asRequestBody(type.toMediaTypeOrNull())
            part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        }
        // The second element is a separate, empty body with type multipart/form-data. It is not
        // the file body held inside the part.
        val body = "".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        return Pair(part, body)
    }
}
