/*
 * Returns an empty replacement when the inserted source equals the string " " or "\n", and returns
 * null otherwise, which keeps the source unchanged.
 */
package app.doodle;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 空格限制过滤器
 */
public final class SpaceFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 禁止空格输入
        if (source != null && source.equals(" ")) {
            return "";
        }
        // 禁止回车输入
        if (source != null && source.equals("\n")) {
            return "";
        }
        return null;
    }
}
