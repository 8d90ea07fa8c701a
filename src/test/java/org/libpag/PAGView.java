/*
 * Gives layouts and tests a PAGView they can inflate and call without libpag: the three
 * constructors only pass through to View, and setComposition, setRepeatCount and play do nothing,
 * so no state is kept.
 */
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Test-run stand-in for libpag's PAGView: the real one drives a native player (libpag.so) that does not load
 * under Robolectric. It stands first on the test class path and shows nothing.
 */
public class PAGView extends View {
    public PAGView(Context context) {
        super(context);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setComposition(PAGComposition composition) {
    }

    public void setRepeatCount(int repeatCount) {
    }

    public void play() {
    }
}
