/*
 * Holds one global switch that other parts of the app read.
 */
package net;

/**
 * Network settings of the app; debug turns on request logging (LogInterceptor).
 */
public class NetConfig {
    /**
     * Static and mutable; it stays false until code sets it.
     */
    public static boolean debug = false;
}
