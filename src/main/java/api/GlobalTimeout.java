/*
 * Holds one process-wide limit on a whole call, in seconds, read each time ApiBuilder.build runs.
 */
package api;

/**
 * Limit in seconds on a whole call (connect, upload and reply) for every service ApiBuilder
 * builds; 0 means no limit.
 */
public class GlobalTimeout {
    private static final GlobalTimeout INSTANCE = new GlobalTimeout();
    /**
     * volatile for visibility across threads; clients that were already built keep the limit they
     * were given.
     */
    private volatile int timeout = 0;

    public static GlobalTimeout instance() {
        return INSTANCE;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
