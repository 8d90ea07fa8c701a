/*
 * Stand-in for FFmpegCommand (com.coder.ffmpeg, not served by Maven Central): only the members this app calls.
 * An IFFmpegCallBack whose methods do nothing, so callers override only what they need.
 */
package com.coder.ffmpeg.call;

public class CommonCallBack implements IFFmpegCallBack {
    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(int progress, long pts) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
    }
}
