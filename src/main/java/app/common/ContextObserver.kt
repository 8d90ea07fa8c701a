/*
 * Receives DownloadInfo updates from an RxJava stream, keeps only the most recent one, and
 * disposes of the subscription once the stream ends either way.
 */
package app.common

import android.content.Context
import app.date.AppLog
import app.download.DownloadInfo
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Watches one download for the context that started it: keeps the latest progress, logs a
 * failure, and lets go of the stream when it completes. Subclasses add their own completion work.
 */
open class ContextObserver(protected val context: Context) : Observer<DownloadInfo> {
    private var disposable: Disposable? = null
    /**
     * Stays set after completion or an error, so a subclass that overrides onComplete can still
     * read the final progress.
     */
    var latest: DownloadInfo? = null
        private set

    override fun onSubscribe(d: Disposable) {
        disposable = d
    }

    override fun onNext(info: DownloadInfo) {
        latest = info
    }

    override fun onError(e: Throwable) {
        // If the error comes before any progress, the url prints as null.
        AppLog.e("Download error : ${latest?.url} ${e.message}")
        disposable?.dispose()
    }

    override fun onComplete() {
        disposable?.dispose()
    }
}
