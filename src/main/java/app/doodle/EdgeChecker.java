/*
 * Interface for asking whether a scrollable view is at its top or bottom edge, or can scroll at
 * all.
 */
package app.doodle;

public interface EdgeChecker {
    public boolean isAtTop();

    public boolean isAtBottom();

    public boolean canScroll();
}
