/*
 * Stand-in for FFmpegCommand (com.coder.ffmpeg, not served by Maven Central): only the members this app calls.
 */
package com.coder.ffmpeg.call;

public interface IFFmpegCallBack {
    void onStart();

    void onProgress(int progress, long pts);

    void onCancel();

    void onComplete();

    void onError(int errorCode, String errorMsg);
}
