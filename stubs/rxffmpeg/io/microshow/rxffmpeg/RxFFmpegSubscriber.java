/*
 * Stand-in for RxFFmpeg (io.microshow.rxffmpeg, not served by Maven Central): only the members this app calls.
 * Receives a command's progress, then onFinish when ffmpeg succeeds or onError(message) when it fails.
 */
package io.microshow.rxffmpeg;

import io.reactivex.subscribers.DisposableSubscriber;

public abstract class RxFFmpegSubscriber extends DisposableSubscriber<RxFFmpegProgress> {

    public abstract void onFinish();

    public abstract void onProgress(int progress, long progressTime);

    public abstract void onError(String message);

    @Override
    public void onNext(RxFFmpegProgress progress) {
        onProgress(progress.progress, progress.progressTime);
    }

    @Override
    public void onError(Throwable t) {
        onError(t == null ? null : t.getMessage());
    }

    @Override
    public void onComplete() {
        onFinish();
    }
}
