/*
 * Stand-in for FFmpegCommand (com.coder.ffmpeg, not served by Maven Central): only the members this app calls.
 * Builds an ffmpeg command one argument at a time; the command starts with "ffmpeg".
 */
package com.coder.ffmpeg.utils;

import java.util.ArrayList;
import java.util.List;

public class CommandParams {

    private final List<String> params = new ArrayList<>();

    public CommandParams() {
        params.add("ffmpeg");
    }

    public CommandParams append(String param) {
        params.add(param);
        return this;
    }

    public String[] get() {
        return params.toArray(new String[0]);
    }
}
