/*
 * Static helpers that ask the system input method service to hide or show the soft keyboard for
 * one EditText, and to guess whether it is open.
 */
package app.date;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘工具类
 */
public class KeyboardUtils2 {
    /**
     * 隐藏软键盘
     */
    public static void hideKeyboard(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0); // 强制隐藏键盘
    }

    /**
     * 显示软键盘
     */
    public static void showKeyboard(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED); // 强制显示键盘
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * 判断键盘是否显示
     */
    public static boolean isKeyboardOpen(Activity activity) {
        // All three checks must hold: the window has a decor view, the input method manager is
        // active, and some view has focus; none of them measures the keyboard's actual height.
        return activity.getWindow().peekDecorView() != null &&
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).isActive() &&
                activity.getWindow().getCurrentFocus() != null;
    }
}
