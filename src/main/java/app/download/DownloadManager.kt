/*
 * Downloads a url over HTTP with OkHttp into a local file, running each transfer as an RxJava
 * Observable that is subscribed on the io scheduler and observed on the main thread. startDownload
 * names the file from the url, or from a timestamp and index for images and videos, and writes it
 * into the camera directory, while startDownloadToPath writes to a given path. Both pipelines drop
 * a url that already has a registered call, fill in the DownloadInfo, then hand off to
 * DownloadSubscribe, which registers the Call, streams the body to disk and emits the info after
 * each chunk. The calls map, guarded by synchronized blocks, is shared by the pipelines,
 * isDownloading and cancelCall. getInstance keeps a single shared instance.
 */
package app.download

import android.content.Context
import app.common.ContextObserver
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.atomic.AtomicReference
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Загрузка файла с помощью okhttp, и использование rxjava2 для реализации
 */
class DownloadManager private constructor(private val context: Context) {

    /**
     * Keyed by url; an entry exists from just before the request executes until the download ends
     * or cancelCall removes it.
     */
    private val calls: HashMap<String, Call> = HashMap()

    /**
     * One client serves both the downloads and the content-length request.
     */
    private val client = OkHttpClient.Builder().build()

    /**
     * , чтобы определить, загружается ли соответствующий url
     */
    fun isDownloading(url: String): Boolean {

        // True from request start until the download ends or the call is cancelled.
        if (synchronized(calls) { calls.containsKey(url) }) {
            return true
        }
        return false
    }

    /**
     * Устанавливает уже скачанный размер и настоящее имя файла
     */
    private fun prepareDownloadInfo(info: DownloadInfo,path: String? = ""): DownloadInfo {
        //Настроить путь к файлу загрузки

        val destFileDir = getCameraDirectory(context);
        val destFileDir_ = File(destFileDir)
        if (!destFileDir_.exists())
        destFileDir_.mkdir()

        val destFileName = info.fileName
        // A non-empty path takes priority; with the default empty path the file is fileName inside
        // the camera directory.
        val destFile = if (!path.isNullOrEmpty()) File(path) else File(destFileDir, destFileName)

        //Установить скачанный размер
        val downloadLength: Long = if (destFile.exists()) {
            destFile.length()
        }else{
            0
        }
        info.downloadedSize = downloadLength
        // fileName becomes the destination's last segment, so with a save path it follows that
        // path rather than the url.
        info.fileName = destFile.name

         return info
    }

    /**
     * Отменить Call
     */
    fun cancelCall(url: String) {
        val call = synchronized(calls) { calls[url] }
        // Cancelling makes a blocking execute or body read on the io thread throw, which ends that
        // download's stream with onError.
        call?.cancel()
        // remove(url, call) deletes the entry only if it still maps to the call read above, so a
        // call registered for the url in between is kept.
        synchronized(calls) { calls.remove(url, call) }
    }

    /**
     * Отменить загрузку и удалить скачанный файл
     */
    fun cancelDownload(context: Context, info: DownloadInfo) {
        // отменить звонок
        this.cancelCall(info.url)
        // Установить скачанный размер
        info.downloadedSize = 0
        //Устанавливаем статус отмены
        info.savePath =  DownloadInfo.STATUS_CANCEL
        // 通知状态更新
        org.greenrobot.eventbus.EventBus.getDefault().post(info)

        //Удалить загруженный файл
        this.deleteFile(context, info.fileName)
    }



     private fun createDownloadInfo(url: String,index: Int = 0,isImage : Boolean = false,isVideo:
     Boolean = false): DownloadInfo {
        //第一次下载
        val downloadInfo = DownloadInfo(url)

        //Установить путь к файлу
        val slashIndex = url.lastIndexOf("/")
        // Text after the last slash, e.g. ".../a/b.jpg" gives "b.jpg"; a url without a slash
        // yields the whole url.
        var fileName =  url.substring(slashIndex + 1)

        app.date.AppLog.e("Download createDownInfo next " + isImage)

        // Video is checked first, so with both flags set the name is millis, underscore, index and
        // ".mp4", e.g. "<millis>_2.mp4".
        if (isVideo){
            fileName = System.currentTimeMillis().toString() + "_" + index + ".mp4"
        }
        else  if (isImage){
            fileName = System.currentTimeMillis().toString() + "_" + index + ".png"
        }

        downloadInfo.fileName = fileName

        return downloadInfo
    }

    /**
     * Удалить скачанный файл
     *
     * @param fileName название файла
     */
    private fun deleteFile(context: Context, fileName: String?): Boolean {

        //для установки прав
        val sm = SecurityManager()
       val destFileDir = getCameraDirectory(context);

        // Only the camera directory is searched, so a file written by startDownloadToPath
        // elsewhere is not found here.
        val f = File(destFileDir, fileName)
        if (f.exists()) {
            sm.checkDelete(f.toString())
            if (f.isFile) {
                try {
                    // The Boolean from delete is not checked, so true means the path was an
                    // existing regular file and no SecurityException was thrown.
                    f.delete()
                    return true
                } catch (e: SecurityException) {
                    e.printStackTrace()
                }
            }
        }
        return false
    }

    /**
     * Функция загрузки
     */
    fun startDownload(url: String,index: Int = 0,isImage : Boolean = false,isVideo:
    Boolean = false,
                      func: (() -> Unit)? = null)
    {
        app.date.AppLog.e("Download init url : " + url)
        // If the url is already downloading, the filter empties the stream and it completes, so
        // the callback still runs without a new download.
        enqueueDownload(url, index,isImage,isVideo, UrlCompleteObserver(func, context))
    }

    fun startDownloadToPath(url: String,savePath: String,
                      func: (() -> Unit)? = null) {
        app.date.AppLog.e("Download init url : " + url)
        // savePath is both the file that gets written and the one prepareDownloadInfo measures.
        enqueueDownloadToPath(url, savePath, PathCompleteObserver(func, context))
    }

    /**
     * Добавление задачи в очередь
     */
    private fun enqueueDownload(url: String, index: Int,isImage : Boolean = false,isVideo : Boolean,complete: ContextObserver) {
        app.date.AppLog.e("Download next : url : " + url)


        // Observable.just emits the url once; if the filter drops it the stream completes with no
        // download.
        val downValues = Observable.just(url)
        downValues.filter { s ->
            app.date.AppLog.e("Download containsKey : url : " + s);

            synchronized(calls) { !calls.containsKey(s) }
        }.map{s: String -> //Первый раз начать загрузку
                app.date.AppLog.e("Download createDownInfo : url : " + s);

                createDownloadInfo(s,index,isImage,isVideo)
        }.map { downloadInfo: DownloadInfo ->
            app.date.AppLog.e("Download getRealFileName : url : " + downloadInfo.fileName);

            prepareDownloadInfo(downloadInfo)
        }.flatMap { downloadInfo: DownloadInfo ->
            app.date.AppLog.e("Download getRealFileName : url : " + downloadInfo.fileName);

            // subscribeOn(io) applies to the whole chain wherever it is placed, so the filter,
            // file preparation and network I/O run off the main thread, while observeOn delivers
            // every onNext and onComplete on the main thread.
            Observable.create(DownloadSubscribe(downloadInfo))
        }
            // observer
            .observeOn(AndroidSchedulers.mainThread())
            // Subscribe
            .subscribeOn(Schedulers.io())
            .subscribe(complete)
    }



    private fun enqueueDownloadToPath(url: String,savePath: String,complete: ContextObserver) {
        app.date.AppLog.e("Download next : url : " + url)


        val downValues = Observable.just(url)
        downValues.filter { s ->
            app.date.AppLog.e("Download containsKey : url : " + s);

            synchronized(calls) { !calls.containsKey(s) }
        }.map{s: String -> //Первый раз начать загрузку
            app.date.AppLog.e("Download createDownInfo : url : " + s);

            // The url-derived name is replaced by prepareDownloadInfo with the last segment of
            // savePath.
            createDownloadInfo(s)
        }.map { downloadInfo: DownloadInfo ->
            app.date.AppLog.e("Download getRealFileName : url : " + downloadInfo.fileName);

            prepareDownloadInfo(downloadInfo,savePath)
        }.flatMap { downloadInfo: DownloadInfo ->
            app.date.AppLog.e("Download getRealFileName : url : " + downloadInfo.fileName);

            Observable.create(DownloadSubscribe(downloadInfo,savePath))
        }
            // observer
            .observeOn(AndroidSchedulers.mainThread())
            // Subscribe
            .subscribeOn(Schedulers.io())
            .subscribe(complete)
    }



    /**
     * Класс подписки на загрузку
     */
    private inner class DownloadSubscribe(private val downloadInfo: DownloadInfo,
                                          val savePath: String? = ""

    ) : ObservableOnSubscribe<DownloadInfo> {

        /**
         * Emits the info once, registers the call, executes it synchronously, then streams the
         * body into the file in chunks of up to 2048 bytes, emitting after each chunk and
         * completing at the end. Any exception thrown here reaches the observer as onError through
         * Observable.create.
         */
        @Throws(Exception::class)
        override fun subscribe(e: ObservableEmitter<DownloadInfo>) {
            val url = downloadInfo.url
            var downloadLength = downloadInfo.downloadedSize
            // This first emission carries the size measured by prepareDownloadInfo, before any
            // network work.
            e.onNext(downloadInfo)

            val request = Request.Builder()
                .url(url)
                .build()

            val call = client.newCall(request)
            // Check and insert run under a single lock, so at most one call per url is ever
            // registered.
            synchronized(calls) {
                // A second download of the same url that got past the filter completes empty.
                if (calls.containsKey(url)) {
                    e.onComplete()
                    return
                }
                calls[url] = call
            }
            val response = try {
                call.execute()
            } catch (ex: Exception) {
                // Also reached when cancelCall cancels during execute; the entry is removed only
                // if it is still this call, then the exception becomes onError.
                synchronized(calls) { calls.remove(url, call) }
                throw ex
            }

            // Same destination rule as prepareDownloadInfo, so the measured file and the written
            // file are the same.
            val file = if (!savePath.isNullOrEmpty()) File(savePath) else File( getCameraDirectory(context), downloadInfo.fileName)


            app.date.AppLog.e("Download next : " + url +" filename: "+file.absolutePath);

            var inputStream: InputStream? = null
            var fileOutputStream: OutputStream? = null


            try {
                val buffer = ByteArray(2048)
                var len: Int
                // A non-success response throws before the file is opened, so an existing file is
                // left unchanged.
                if (!response.isSuccessful) {
                    response.close()
                    throw IOException("Unexpected status " + response.code)
                }
                inputStream = response.body!!.byteStream()
                // Opened in overwrite mode, so any existing content is replaced and the count
                // restarts at zero.
                downloadLength = 0
                fileOutputStream = FileOutputStream(file, false)

                // Each read appends len bytes and reports the running total, e.g. reads of 2048,
                // 2048 and 500 emit 2048, 4096 and 4596.
                while (true) {
                    len = inputStream.read(buffer)
                    if (len != -1) {
                        fileOutputStream.write(buffer, 0, len)
                        downloadLength += len.toLong()
                        downloadInfo.downloadedSize = downloadLength
                        // The same DownloadInfo instance is emitted every time, so observers see
                        // its current fields rather than a copy.
                        e.onNext(downloadInfo)

                    } else {
                        break
                    }
                }
                fileOutputStream.flush()
            } finally {
                // Runs on success and failure, so isDownloading is already false by the time
                // onComplete or onError is delivered.
                synchronized(calls) { calls.remove(url, call) }

                app.common.IoUtils.closeAll(inputStream, fileOutputStream)
            }
            e.onComplete()
        }
    }

    /**
     * The callback runs only from onComplete, after ContextObserver's own handling; onError never
     * invokes it.
     */
    private class UrlCompleteObserver(private val f: (() -> Unit)?, context: Context) :
        ContextObserver(context) {
        override fun onComplete() {
            super.onComplete()
            f?.invoke()
        }
    }

    private class PathCompleteObserver(private val f: (() -> Unit)?, context: Context) :
        ContextObserver(context) {
        override fun onComplete() {
            super.onComplete()
            f?.invoke()
        }
    }

    companion object {

        /**
         * Использовать атомарную оболочку для обеспечения безопасности нескольких потоков
         */
        private val instance = AtomicReference<DownloadManager>()


        /**
         * If nothing is stored, a new manager is built and stored with compareAndSet; a thread
         * that loses the race loops, reads the winner and returns it, discarding its own. The
         * winning context stays referenced for as long as the instance is held.
         */
        fun getInstance(context: Context): DownloadManager {
            var current: DownloadManager
            do {
                val existing = instance.get()
                if (existing != null) {
                    return existing
                }
                current = DownloadManager(context)
            } while (!instance.compareAndSet(null, current))
            return current
        }
    }

    /**
     * Возвращает размер файла по url или UNKNOWN_SIZE
     */
     private fun fetchContentLength(url_file: String): Long {
        val request = Request.Builder()
            .url(url_file)
            .build()

        // Клиентский вызов синхронного запроса
        return try {
            // A full GET runs synchronously on the calling thread, and only its reported body
            // length is used.
            val response = client.newCall(request).execute()
            if (!response.isSuccessful) return DownloadInfo.UNKNOWN_SIZE
            val length = response.body!!.contentLength()
            response.close()
            // contentLength is -1 when the length is unknown and 0 is mapped to UNKNOWN_SIZE too,
            // e.g. a 1048576-byte body returns 1048576 and an unknown length returns -1.
            if (length != 0L) length else DownloadInfo.UNKNOWN_SIZE
        } catch (e: IOException) {
            e.printStackTrace()
            // Only IOException is caught here; other exceptions propagate to the caller.
            DownloadInfo.UNKNOWN_SIZE
        }
    }


}
