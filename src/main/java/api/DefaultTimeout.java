/*
 * Holds one process-wide timeout in seconds, 60 until setTimeout changes it.
 */
package api;

/**
 * Connect, read and write timeout in seconds for the services ApiBuilder builds without an
 * explicit timeout.
 */
public class DefaultTimeout {
    private static final DefaultTimeout INSTANCE = new DefaultTimeout();
    /**
     * volatile, so a value set on one thread is seen by builders created on another.
     */
    private volatile int timeout = 60;

    public static DefaultTimeout instance() {
        return INSTANCE;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
