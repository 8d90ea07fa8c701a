/*
 * Stand-in for RxFFmpeg (io.microshow.rxffmpeg, not served by Maven Central): only the members this app calls.
 * Runs the command the app builds ("ffmpeg", then its arguments) with the system's ffmpeg (/usr/bin/ffmpeg, or
 * FFMPEG_PATH), on an I/O thread. Progress is read from ffmpeg's "Duration:" and "time=" output and delivered,
 * with the end of the command, on the main thread; a non-zero exit code is an error carrying ffmpeg's last lines.
 */
package io.microshow.rxffmpeg;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxFFmpegInvoke {

    private static final String TAG = "RxFFmpegInvoke";
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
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

    private static String ffmpegBinary() {
        String path = System.getenv("FFMPEG_PATH");
        return path != null && !path.isEmpty() ? path : "/usr/bin/ffmpeg";
    }

    private void run(String[] command, FlowableEmitter<RxFFmpegProgress> emitter) {
        List<String> args = new ArrayList<>(Arrays.asList(command));
        if (!args.isEmpty() && "ffmpeg".equals(args.get(0))) {
            args.remove(0);
        }
        args.add(0, ffmpegBinary());
        args.add(1, "-nostdin");
        if (debug) {
            Log.d(TAG, "run: " + String.join(" ", args));
        }
        Process process;
        try {
            process = new ProcessBuilder(args).redirectErrorStream(true).start();
        } catch (IOException e) {
            emitter.onError(e);
            return;
        }
        emitter.setCancellable(process::destroy);
        ArrayDeque<String> lastLines = new ArrayDeque<>();
        long durationMs = -1;
        try (InputStream in = process.getInputStream()) {
            StringBuilder line = new StringBuilder();
            int c;
            while ((c = in.read()) != -1) {
                if (c != '\r' && c != '\n') {
                    line.append((char) c);
                    continue;
                }
                if (line.length() == 0) {
                    continue;
                }
                String text = line.toString();
                line.setLength(0);
                if (debug) {
                    Log.d(TAG, text);
                }
                lastLines.addLast(text);
                if (lastLines.size() > 5) {
                    lastLines.removeFirst();
                }
                Matcher d = DURATION.matcher(text);
                if (durationMs < 0 && d.find()) {
                    durationMs = toMillis(d);
                }
                Matcher t = TIME.matcher(text);
                if (t.find()) {
                    long timeMs = toMillis(t);
                    int percent = durationMs > 0 ? (int) Math.min(100, timeMs * 100 / durationMs) : -1;
                    emitter.onNext(new RxFFmpegProgress(percent, timeMs));
                }
            }
            int exit = process.waitFor();
            if (emitter.isCancelled()) {
                return;
            }
            if (exit == 0) {
                emitter.onComplete();
            } else {
                emitter.onError(new RuntimeException("ffmpeg exited with code " + exit + ": " + String.join(" | ", lastLines)));
            }
        } catch (IOException e) {
            emitter.onError(e);
        } catch (InterruptedException e) {
            process.destroy();
            Thread.currentThread().interrupt();
            emitter.onError(e);
        }
    }

    private static long toMillis(Matcher m) {
        long h = Long.parseLong(m.group(1));
        long min = Long.parseLong(m.group(2));
        double s = Double.parseDouble(m.group(3));
        return (long) ((h * 3600 + min * 60 + s) * 1000);
    }
}
