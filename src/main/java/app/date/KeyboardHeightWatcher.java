/*
 * Detects the soft keyboard opening and closing by comparing the window's visible height with the
 * root view's height after every layout pass. The constructor hooks a global layout listener on
 * the activity's content view, and each pass runs checkKeyboardState. The result goes to the
 * listener given to setListener; events that happen before a listener is set are dropped, because
 * the listener is still null.
 */
package app.date;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 监听软键盘高度变化
 */
public class KeyboardHeightWatcher {

    public View contentView;
    public int lastVisibleHeight;
    public KeyboardListener listener;

    /**
     * The activity must already have its content view set, because the first child of the content
     * frame is used; a frame with no child leaves contentView null and fails here.
     */
    public KeyboardHeightWatcher(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                checkKeyboardState();
            }
        });
    }


    public static KeyboardHeightWatcher create(Activity activity) {
        return new KeyboardHeightWatcher(activity);
    }

    /**
     * Height in pixels of the visible part of the window, which shrinks when the keyboard covers
     * part of it.
     */
    public final int getVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }

    public final void checkKeyboardState() {
        int currentHeight = getVisibleHeight();
        // Only changes are reported; lastVisibleHeight starts at 0, so the first layout always
        // fires one callback.
        if (currentHeight != lastVisibleHeight) {
            int screenHeight = contentView.getRootView().getHeight();
            int keyboardHeight = screenHeight - currentHeight;

            // Example: root height 2000 and visible height 1200 give 800, which is above 500, so
            // the keyboard counts as shown; visible height 1900 gives 100, so it counts as hidden.
            if (keyboardHeight > screenHeight / 4) {
                // 软键盘打开
                if (listener != null) listener.onKeyboardShown();
            } else {
                // 软键盘关闭
                if (listener != null) listener.onKeyboardHidden();
            }
            lastVisibleHeight = currentHeight;
        }
    }

    public void setListener(KeyboardListener keyboardListener) {
        this.listener = keyboardListener;
    }

    public interface KeyboardListener {
        void onKeyboardHidden();
        void onKeyboardShown();
    }
}
