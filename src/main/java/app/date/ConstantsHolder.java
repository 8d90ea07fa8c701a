/*
 * Holds two integer state constants, off as 0 and on as 1, plus one shared instance.
 */
package app.date;

public final class ConstantsHolder {
    public static final int STATE_OFF = 0;
    public static final int STATE_ON = 1;

    public static final @org.jetbrains.annotations.NotNull ConstantsHolder INSTANCE = new ConstantsHolder();
}
