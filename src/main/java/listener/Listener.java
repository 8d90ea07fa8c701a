/*
 * Two callbacks with no arguments, one for when a request begins and one for when it ends.
 */
package listener;

/**
 * Start and finish of a request, as SimpleCallback receives them.
 */
public interface Listener {
    void onStart();

    void onFinish();
}
