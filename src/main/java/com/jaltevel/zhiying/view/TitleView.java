/*
 * A title bar view that inflates a layout with an icon, a title and an optional right-hand label,
 * and styles them from XML attributes in init. The right label's container is shown only while
 * rightText is non-empty; setRightText and setRightTextColor apply the same rule again. A tap on
 * the bar goes to the back listener and a tap on the right label to the settings listener. Both
 * listeners are optional, and the title and right label can be changed later through setters.
 */
package com.jaltevel.zhiying.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.jaltevel.zhiying.R;

public class TitleView extends LinearLayout {

    public ImageView iconView;
    public RelativeLayout titleBar;
    public LinearLayout rightTextContainer;
    public TextView titleText, rightTextView;
    public String title, rightText;
    public BackListener backListener;
    public SettingsListener settingsListener;
    @ColorInt
    public int titleColor, rightTextColor, iconTintColor;
    public Drawable iconDrawable;

    public TitleView(Context context) {
        super(context);
        init(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        // All three colors fall back to black when absent, while title, rightText and the icon
        // stay null when unset.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
        title = typedArray.getString(R.styleable.TitleView_title);
        titleColor = typedArray.getColor(R.styleable.TitleView_titleColor, Color.BLACK);
        rightText = typedArray.getString(R.styleable.TitleView_rightText);
        iconTintColor = typedArray.getColor(R.styleable.TitleView_iconTintColor, Color.BLACK);
        rightTextColor = typedArray.getColor(R.styleable.TitleView_rightTextColor, Color.BLACK);
        iconDrawable = typedArray.getDrawable(R.styleable.TitleView_icon);
        typedArray.recycle();

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with attachToRoot true returns this view, so getChildAt(0) is the root of the
        // inflated layout, and the lookups below search under it.
        View view = ((ViewGroup) inflater.inflate(R.layout.title_view, this, true)).getChildAt(0);
        titleBar = view.findViewById(R.id.titleBar);
        titleText = view.findViewById(R.id.titleText);
        iconView = view.findViewById(R.id.iconView);
        rightTextContainer = view.findViewById(R.id.rightTextContainer);
        rightTextView = view.findViewById(R.id.rightTextView);

        // TextUtils.isEmpty is true for null or empty text, so the right area appears only when
        // there is a label to show.
        if(TextUtils.isEmpty(rightText)) rightTextContainer.setVisibility(GONE);
        else {
            rightTextContainer.setVisibility(VISIBLE);
            rightTextView.setText(rightText);
            rightTextView.setTextColor(rightTextColor);
        }

        // Without a title attribute the layout's own text stays in place, but the title color is
        // applied either way.
        if (!TextUtils.isEmpty(title)) titleText.setText(title);
        titleText.setTextColor(titleColor);
        // An icon from XML replaces the image. Without one, the tint color is applied to whatever
        // image the layout already gives the icon view, so only one of the two attributes takes
        // effect.
        if(iconDrawable != null) iconView.setImageDrawable(iconDrawable);
        else iconView.setImageTintList(ColorStateList.valueOf(iconTintColor));
        // A tap on the right label goes to the settings handler and a tap anywhere on the bar to
        // the back handler. Each handler ignores the tap while no listener is set.
        rightTextView.setOnClickListener(this::onSettingsClick);
        titleBar.setOnClickListener(this::onBackClick);
    }

    public final void onSettingsClick(View view) {
        if (settingsListener != null) settingsListener.onSettings();
    }

    public final void onBackClick(View view) {
        if (backListener != null) backListener.onBack();
    }

    /**
     * Shows the right area even when rightText is empty, unlike the rule used in init and the
     * right-text setters.
     */
    public void showRightText() {
        rightTextContainer.setVisibility(VISIBLE);
    }

    public void setIcon(int drawableRid) {
        if (iconView != null) iconView.setImageResource(drawableRid);
    }

    public void setOnBackListener(BackListener backListener) {
        this.backListener = backListener;
    }

    public void setOnSettingsListener(SettingsListener settingsListener) {
        this.settingsListener = settingsListener;
    }

    public void setRightText(String text) {
        rightText = text;
        if(TextUtils.isEmpty(rightText)) rightTextContainer.setVisibility(GONE);
        else {
            rightTextContainer.setVisibility(VISIBLE);
            rightTextView.setText(rightText);
            rightTextView.setTextColor(rightTextColor);
        }
    }

    public void setRightTextColor(@ColorInt int rightTextColor) {
        this.rightTextColor = rightTextColor;
        // The color is stored even while the area stays hidden, so a later setRightText uses it.
        if(TextUtils.isEmpty(rightText)) rightTextContainer.setVisibility(GONE);
        else {
            rightTextContainer.setVisibility(VISIBLE);
            rightTextView.setText(rightText);
            rightTextView.setTextColor(rightTextColor);
        }
    }

    public void setText(CharSequence text) {
        // Unlike setTitle, this accepts any text, including empty text, and leaves the title field
        // unchanged.
        if (titleText != null) titleText.setText(text);
    }

    public void setTextColor(int color) {
        if (titleText != null) titleText.setTextColor(color);
    }

    public void setTextSize(float textSize) {
        if (titleText != null) titleText.setTextSize(textSize);
    }

    public void setTitle(String title) {
        // A null or empty title is ignored and the current one is kept. The field changes only
        // together with the view.
        if(!TextUtils.isEmpty(title)) {
            if (titleText != null) {
                this.title = title;
                titleText.setText(this.title);
            }
        }
    }

    public interface BackListener {
        void onBack();
    }

    public interface SettingsListener {
        void onSettings();
    }
}
