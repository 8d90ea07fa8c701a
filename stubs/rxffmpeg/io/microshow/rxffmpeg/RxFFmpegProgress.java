/*
 * Stand-in for RxFFmpeg (io.microshow.rxffmpeg, not served by Maven Central): only the members this app calls.
 * One progress report of a running command: percent done (-1 while the input duration is unknown) and the
 * position reached in the output, in milliseconds.
 */
package io.microshow.rxffmpeg;

public class RxFFmpegProgress {
    public final int progress;
    public final long progressTime;

    public RxFFmpegProgress(int progress, long progressTime) {
        this.progress = progress;
        this.progressTime = progressTime;
    }
}
