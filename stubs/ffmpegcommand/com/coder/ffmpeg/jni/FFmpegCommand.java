/*
 * Stand-in for FFmpegCommand (com.coder.ffmpeg, not served by Maven Central): only the members this app calls.
 * runCmd runs the command ("ffmpeg", then its arguments) with the system's ffmpeg (/usr/bin/ffmpeg, or
 * FFMPEG_PATH) and blocks until it ends, calling back on the calling thread: onStart, onProgress (percent from
 * ffmpeg's "Duration:" and "time=" output), then onComplete on exit code 0 or onError(exit code, last lines).
 * A folder set with FFmpegConfig.setFontDir is handed to the subtitles filter as its fontsdir.
 */
package com.coder.ffmpeg.jni;

import com.coder.ffmpeg.call.IFFmpegCallBack;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FFmpegCommand {

    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final int ERROR_START = -1;

    private FFmpegCommand() {
    }

    public static void runCmd(String[] cmd, IFFmpegCallBack callBack) {
        List<String> args = command(cmd);
        addFontDir(args);
        if (callBack != null) {
            callBack.onStart();
        }
        ArrayDeque<String> lastLines = new ArrayDeque<>();
        try {
            int exit = run(args, lastLines, (percent, timeMs) -> {
                if (callBack != null) {
                    callBack.onProgress(percent, timeMs);
                }
            });
            if (callBack == null) {
                return;
            }
            if (exit == 0) {
                callBack.onComplete();
            } else {
                callBack.onError(exit, String.join(" | ", lastLines));
            }
        } catch (IOException e) {
            if (callBack != null) {
                callBack.onError(ERROR_START, e.getMessage());
            }
        } catch (InterruptedException e) {
            if (callBack != null) {
                callBack.onCancel();
            }
        }
    }

    /** What run reports while ffmpeg works (RxFFmpegInvoke listens too). */
    public interface Output {
        default void onProcess(Process process) {
        }

        default void onLine(String line) {
        }

        void onProgress(int percent, long timeMs);
    }

    /** The command's arguments (without a leading "ffmpeg") after the system's ffmpeg and -nostdin. */
    public static List<String> command(String[] cmd) {
        List<String> args = new ArrayList<>(Arrays.asList(cmd));
        if (!args.isEmpty() && "ffmpeg".equals(args.get(0))) {
            args.remove(0);
        }
        String binary = System.getenv("FFMPEG_PATH");
        args.add(0, binary != null && !binary.isEmpty() ? binary : "/usr/bin/ffmpeg");
        args.add(1, "-nostdin");
        return args;
    }

    /**
     * Runs args to ffmpeg's end and returns its exit code, keeping its last five lines in lastLines; RxFFmpegInvoke
     * runs its commands here too. An interrupt stops ffmpeg and is thrown on with the thread's flag set again.
     */
    public static int run(List<String> args, ArrayDeque<String> lastLines, Output output)
            throws IOException, InterruptedException {
        // Starts ffmpeg as a separate process with its error output merged into standard output,
        // so the progress lines reach the reader below; FFmpegCommand itself runs ffmpeg inside
        // the app through its native library, not as a child process.
        Process process = new ProcessBuilder(args).redirectErrorStream(true).start();
        output.onProcess(process);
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
                output.onLine(text);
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
                    output.onProgress(durationMs > 0 ? (int) Math.min(100, timeMs * 100 / durationMs) : -1, timeMs);
                }
            }
            return process.waitFor();
        } catch (InterruptedException e) {
            process.destroy();
            Thread.currentThread().interrupt();
            throw e;
        }
    }

    /** Points the subtitles filter (in -vf / -filter_complex) at the configured font folder. */
    private static void addFontDir(List<String> args) {
        String fontDir = FFmpegConfig.getFontDir();
        if (fontDir == null || fontDir.isEmpty()) {
            return;
        }
        for (int i = 0; i + 1 < args.size(); i++) {
            String opt = args.get(i);
            String value = args.get(i + 1);
            if (("-vf".equals(opt) || "-filter_complex".equals(opt)) && value.contains("subtitles=")
                    && !value.contains("fontsdir=")) {
                args.set(i + 1, value.replaceFirst("(subtitles=[^:,;]+)", "$1:fontsdir=" + fontDir.replace("\\", "\\\\\\\\")));
            }
        }
    }

    private static long toMillis(Matcher m) {
        long h = Long.parseLong(m.group(1));
        long min = Long.parseLong(m.group(2));
        double s = Double.parseDouble(m.group(3));
        return (long) ((h * 3600 + min * 60 + s) * 1000);
    }
}
