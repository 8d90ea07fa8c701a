/*
 * Holds one download's url, file name, optional save path and byte count, plus string status
 * constants and the -1 unknown-size marker; the second constructor only adds a save path.
 */
package app.download

class DownloadInfo(var url: String) {
    var fileName: String? = null
    var savePath : String? = null
    var downloadedSize: Long = 0

    constructor(url: String,savePath: String?) : this(url) {
        this.savePath = savePath
    }

    companion object {
        const val STATUS_DOWNLOAD = "download"
        const val STATUS_PAUSE = "pause"
        const val STATUS_WAIT = "wait"
        const val STATUS_CANCEL = "cancel"
        const val STATUS_OVER = "over"
        const val STATUS_ERROR = "error"


        const val UNKNOWN_SIZE :Long = -1
    }
}
