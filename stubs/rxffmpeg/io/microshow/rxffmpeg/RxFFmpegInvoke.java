/*
 * Stand-in for RxFFmpeg (io.microshow.rxffmpeg, not served by Maven Central): only the members this app calls.
 * Runs the command the app builds ("ffmpeg", then its arguments) with the system's ffmpeg (/usr/bin/ffmpeg, or
 * FFMPEG_PATH), on an I/O thread, through the FFmpegCommand stand-in's runner. Progress is read from ffmpeg's
 * "Duration:" and "time=" output and delivered, with the end of the command, on the main thread; a non-zero exit
 * code is an error carrying ffmpeg's last lines.
 */
package io.microshow.rxffmpeg;

import android.util.Log;

import com.coder.ffmpeg.jni.FFmpegCommand;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.List;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxFFmpegInvoke {

    private static final String TAG = "RxFFmpegInvoke";
    private static volatile RxFFmpegInvoke instance;

    private boolean debug;

    public static RxFFmpegInvoke getInstance() {
        if (instance == null) {
            synchronized (RxFFmpegInvoke.class) {
                if (instance == null) {
                    instance = new RxFFmpegInvoke();
                }
            }
        }
        return instance;
    }

    public RxFFmpegInvoke setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public Flowable<RxFFmpegProgress> runCommandRxJava(final String[] command) {
        return Flowable.create((FlowableEmitter<RxFFmpegProgress> emitter) -> run(command, emitter),
                        BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void run(String[] command, FlowableEmitter<RxFFmpegProgress> emitter) {
        List<String> args = FFmpegCommand.command(command);
        if (debug) {
            Log.d(TAG, "run: " + String.join(" ", args));
        }
        ArrayDeque<String> lastLines = new ArrayDeque<>();
        try {
            int exit = FFmpegCommand.run(args, lastLines, new FFmpegCommand.Output() {
                @Override
                public void onProcess(Process process) {
                    emitter.setCancellable(process::destroy);
                }

                @Override
                public void onLine(String line) {
                    if (debug) {
                        Log.d(TAG, line);
                    }
                }

                @Override
                public void onProgress(int percent, long timeMs) {
                    emitter.onNext(new RxFFmpegProgress(percent, timeMs));
                }
            });
            if (emitter.isCancelled()) {
                return;
            }
            if (exit == 0) {
                emitter.onComplete();
            } else {
                emitter.onError(new RuntimeException("ffmpeg exited with code " + exit + ": " + String.join(" | ", lastLines)));
            }
        } catch (IOException | InterruptedException e) {
            emitter.onError(e);
        }
    }
}
