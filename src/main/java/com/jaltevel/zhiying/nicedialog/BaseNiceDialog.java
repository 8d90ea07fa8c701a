/*
 * Shared base for the app's dialog fragments. A subclass names a layout and wires its views in
 * convertView, and callers chain the setters and then call show. onCreateView inflates the layout
 * and passes a ViewHolder over it to convertView. onStart reads the stored margin, width, height,
 * dim amount and outside-cancel flag and writes them into the dialog window, so a value set after
 * the dialog has started only applies the next time it starts. show adds the fragment under a
 * fresh tag on every call.
 */
package com.jaltevel.zhiying.nicedialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Base of the app's dialogs: a DialogFragment that inflates getLayoutId(), hands its views to
 * convertView, and sizes its window from the margin (dp each side), width/height (dp, or a
 * WindowManager.LayoutParams constant when negative) and dim amount (percent) set before show.
 */
public abstract class BaseNiceDialog extends DialogFragment {

    /**
     * Side margin in dp, used only when width is 0; it starts at 0, which makes the dialog as wide
     * as the screen.
     */
    private int margin;
    /**
     * 0 means screen width minus both margins; a negative value is passed through as a
     * LayoutParams constant such as MATCH_PARENT; a positive value is in dp.
     */
    private int width;
    /**
     * 0 means WRAP_CONTENT, a negative value is passed through, and a positive value is in dp.
     */
    private int height;
    /**
     * Percent of dimming behind the dialog; the default 50 becomes 0.5 in onStart.
     */
    private int dimAmount = 50;
    /**
     * Whether a touch outside the window closes the dialog; on by default.
     */
    private boolean outCancel = true;
    /**
     * Called after the fragment's own dismiss handling.
     */
    private DialogInterface.OnDismissListener onDismissListener;

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar; theme 0 keeps the default dialog theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to container, because the fragment itself adds the returned view to the
        // dialog.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Runs on every view creation, so a recreated view gets a new ViewHolder and is wired
        // again.
        convertView(ViewHolder.create(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Without a dialog there is no window to size, so the settings are skipped.
        if (getDialog() == null) {
            return;
        }
        getDialog().setCanceledOnTouchOutside(outCancel);
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        // Clears the window's default background so only the layout's own background shows.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = dimAmount / 100f;
        lp.gravity = Gravity.CENTER;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Example: a 1080 px wide screen at density 3 with margin 20 gives 1080 - 2 * 60 = 960 px.
        if (width == 0) {
            lp.width = metrics.widthPixels - 2 * dp2px(margin);
        } else {
            // A negative value is a LayoutParams constant and must not be scaled; a positive value
            // is converted from dp.
            lp.width = width < 0 ? width : dp2px(width);
        }
        // Example: height 200 at density 3 gives 600 px; height 0 wraps the content.
        lp.height = height <= 0 ? (height == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : height) : dp2px(height);
        window.setAttributes(lp);
    }

    private int dp2px(int dp) {
        // The cast truncates toward zero: 5 dp at density 1.5 gives 7 px, not 8.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public BaseNiceDialog setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    public BaseNiceDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    public BaseNiceDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    public BaseNiceDialog setDimAmount(int dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public BaseNiceDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public BaseNiceDialog setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // super runs first, so the fragment's own dismiss handling is done before the listener is
        // told.
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    public BaseNiceDialog show(FragmentManager manager) {
        FragmentTransaction ft = manager.beginTransaction();
        // A timestamp tag makes every show add a new entry, so more than one of these dialogs can
        // be on screen at once.
        ft.add(this, String.valueOf(System.currentTimeMillis()));
        // Allows showing after the activity has saved its state, at the cost of the dialog
        // possibly not coming back after a state restore.
        ft.commitAllowingStateLoss();
        return this;
    }
}
