/*
 * Turns each RxFFmpeg callback into a LogUtils line for progress, finish and errors. It is open,
 * so a caller can subclass it and override just the callbacks it needs.
 */
package ffmpeg

import com.blankj.utilcode.util.LogUtils
import io.microshow.rxffmpeg.RxFFmpegSubscriber

/**
 * Subscriber for one ffmpeg command run through RxFFmpegInvoke: logs its progress and outcome;
 * callers override onFinish/onError to act on the result.
 */
open class CommandSubscriber : RxFFmpegSubscriber() {

    override fun onFinish() {
        LogUtils.d("ffmpeg finished")
    }

    override fun onProgress(progress: Int, progressTime: Long) {
        // Both values are logged as RxFFmpeg reports them, with progress shown as a percent.
        LogUtils.d("ffmpeg progress $progress% ($progressTime)")
    }

    override fun onError(message: String?) {
        // message may be null and is then logged as "null".
        LogUtils.e("ffmpeg failed: $message")
    }
}
