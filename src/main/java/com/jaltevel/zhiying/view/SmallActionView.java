/*
 * A compact toggle row that inflates a layout holding a CheckBox and a TextView into this
 * LinearLayout and treats a tap on the row as the toggle. The checked field holds the row's state.
 * onItemClick flips it and notifies the listener, and the checkbox shows the state through its
 * left compound drawable, picked from the icons given to setCheckedIcon and setUncheckedIcon.
 */
package com.jaltevel.zhiying.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaltevel.zhiying.R;

public class SmallActionView extends LinearLayout {
    public boolean checked;
    public CheckBox checkBox;
    public TextView textView;
    public CheckedChangeListener checkedChangeListener;
    public Drawable uncheckedDrawable, checkedDrawable;

    public SmallActionView(Context context) {
        super(context);
        checked = false;
        init(context);
    }

    public SmallActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        checked = false;
        init(context);
    }

    public SmallActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        checked = false;
        init(context);
    }

    public final void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true, inflate returns this view itself. The click listener below
        // therefore covers the whole row, and findViewById searches the inflated children.
        View view = inflater.inflate(R.layout.small_action_view, this, true);
        checkBox = view.findViewById(R.id.checkBox);
        textView = view.findViewById(R.id.textView);
        // Disabled, the checkbox cannot change its own checked state from a tap, so the state
        // changes only through onItemClick or setChecked.
        checkBox.setEnabled(false);
        view.setOnClickListener(this::onItemClick);
    }

    public final void onItemClick(View v) {
        // Without a listener a tap changes nothing. The toggle updates the field and the drawable
        // but not the CheckBox's own checked flag, which only setChecked sets.
        if(checkedChangeListener != null) {
            checked = !checked;
            checkedChangeListener.onCheckedChanged(checked);
            if(checked) checkBox.setCompoundDrawables(checkedDrawable,null,null,null);
            else checkBox.setCompoundDrawables(uncheckedDrawable,null,null,null);
        }
    }

    public void setCheckedIcon(int checkedRid, int width, int height) {
        if (checkBox != null) {
            checkedDrawable = getResources().getDrawable(checkedRid);
            // setCompoundDrawables draws with the bounds the drawable already has, so width and
            // height here fix the icon's size in pixels.
            checkedDrawable.setBounds(0, 0, width, height);
            // The icon is shown at once only if the row is already checked; otherwise it is kept
            // for the next switch.
            if (checked) checkBox.setCompoundDrawables(checkedDrawable, null, null, null);
        }
    }

    public void setUncheckedIcon(int checkedRid, int width, int height) {
        if (checkBox != null) {
            uncheckedDrawable = getResources().getDrawable(checkedRid);
            uncheckedDrawable.setBounds(0, 0, width, height);
            if (!checked) checkBox.setCompoundDrawables(uncheckedDrawable, null, null, null);
        }
    }

    public void setChecked(boolean checked) {
        if (checkBox != null) {
            this.checked = checked;
            checkBox.setChecked(checked);
            // Unlike a tap, this updates the CheckBox's own flag as well and does not notify the
            // listener.
            if (this.checked) checkBox.setCompoundDrawables(checkedDrawable, null, null, null);
            else checkBox.setCompoundDrawables(uncheckedDrawable, null, null, null);
        }
    }

    public interface CheckedChangeListener {
        void onCheckedChanged(boolean isChecked);
    }

    public void setCheckedChangeListener(CheckedChangeListener listener) {
        checkedChangeListener = listener;
    }

    public void setText(CharSequence text) {
        if (textView != null) textView.setText(text);
    }

    public void setTextColor(int color) {
        if (textView != null) textView.setTextColor(color);
    }

    public void setTextSize(float textSize) {
        // TextView.setTextSize(float) takes the size in scaled pixels (sp).
        if (textView != null) textView.setTextSize(textSize);
    }
}
