/*
 * Stand-in for WheelPicker's NumberWheelLayout (com.github.gzuliyujiang.wheelpicker, not served by Maven Central):
 * only the members this app calls. A wheel of the numbers start..end (by step) built on the platform NumberPicker;
 * each number the wheel settles on is reported with its position.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnNumberSelectedListener;

public class NumberWheelLayout extends LinearLayout {

    private final NumberPicker wheel;
    private int start;
    private int step = 1;
    private OnNumberSelectedListener listener;

    public NumberWheelLayout(Context context) {
        this(context, null);
    }

    public NumberWheelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (listener != null) {
                listener.onNumberSelected(newVal, start + newVal * step);
            }
        });
        addView(wheel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setRange(0, 100, 1);
    }

    /** Shows start, start + step, ... up to end. */
    public void setRange(int start, int end, int step) {
        this.start = start;
        this.step = Math.max(1, step);
        int count = Math.max(1, (end - start) / this.step + 1);
        String[] labels = new String[count];
        for (int i = 0; i < count; i++) {
            labels[i] = String.valueOf(start + i * this.step);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(count - 1);
        wheel.setDisplayedValues(labels);
    }

    /** Turns the wheel to the given number (clamped to the range). */
    public void setDefaultValue(int value) {
        int position = (value - start) / step;
        wheel.setValue(Math.max(wheel.getMinValue(), Math.min(wheel.getMaxValue(), position)));
    }

    public Number getSelectedNumber() {
        return start + wheel.getValue() * step;
    }

    public void setOnNumberSelectedListener(OnNumberSelectedListener listener) {
        this.listener = listener;
    }
}
