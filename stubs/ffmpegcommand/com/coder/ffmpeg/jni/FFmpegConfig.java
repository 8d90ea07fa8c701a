/*
 * Stand-in for FFmpegCommand (com.coder.ffmpeg, not served by Maven Central): only the members this app calls.
 * Keeps the font folder (and font-name map) that subtitle burning should use; FFmpegCommand passes the folder to
 * ffmpeg's subtitles filter.
 */
package com.coder.ffmpeg.jni;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class FFmpegConfig {

    private static volatile String fontDir;
    private static volatile Map<String, String> fontNames = new HashMap<>();

    private FFmpegConfig() {
    }

    public static void setFontDir(Context context, String dir, Map<String, String> fonts) {
        fontDir = dir;
        fontNames = fonts == null ? new HashMap<>() : new HashMap<>(fonts);
    }

    static String getFontDir() {
        return fontDir;
    }
}
