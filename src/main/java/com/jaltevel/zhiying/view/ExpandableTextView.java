/*
 * Keeps the full text in content and switches maxLines between 3 and unlimited according to
 * expandState. countLines lays the whole content out with a StaticLayout at a given width to learn
 * how many lines it needs. setContent and toggle both use that count, so text of three lines or
 * fewer never ends up expanded. A tap runs toggle, which flips the state and tells the
 * ExpandListener; getExpandState lets the owner save the state for its row.
 */
package com.jaltevel.zhiying.view;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that shows its content folded to a few lines and unfolds it on a tap. The state is
 * handed in with the content (setContent), so a recycled list row shows the state its position had.
 */
public class ExpandableTextView extends AppCompatTextView {
    public static final int STATE_COLLAPSE = 0;
    public static final int STATE_EXPAND = 1;

    /**
     * The folded height; text of this many lines or fewer counts as having nothing to unfold.
     */
    private static final int COLLAPSED_LINES = 3;

    /**
     * Never null, because setContent turns null into an empty string; countLines can therefore
     * always measure it.
     */
    private CharSequence content = "";
    private int expandState = STATE_COLLAPSE;
    private ExpandListener expandListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With maxLines at 3, text cut off at the third line ends in an ellipsis.
        setEllipsize(TextUtils.TruncateAt.END);
        // Setting a click listener also makes the view clickable, so the whole text area is the
        // tap target.
        setOnClickListener(v -> toggle());
    }

    /**
     * Shows text in the given state. width is the width the view will have once laid out; with 0
     * the line count is taken from the view's own layout when it has one.
     */
    public void setContent(String text, int width, int state) {
        content = text == null ? "" : text;
        expandState = state;
        setText(content);
        // With an unknown width countLines gives -1, the check below is skipped, and the state
        // handed in is kept.
        int lines = countLines(width);
        // Text that fits in the folded lines has nothing to unfold.
        if (lines >= 0 && lines <= COLLAPSED_LINES) {
            expandState = STATE_COLLAPSE;
        }
        // Always applied, so a recycled row never keeps the maxLines of its previous content.
        applyState();
    }

    public int getExpandState() {
        return expandState;
    }

    public void setExpandListener(ExpandListener listener) {
        this.expandListener = listener;
    }

    private void toggle() {
        // Uses the laid-out width; before layout this is 0, countLines gives -1, and the tap is
        // not blocked.
        int lines = countLines(getWidth());
        // Short text stays folded; an expanded view always folds, whatever its line count.
        if (expandState == STATE_COLLAPSE && lines >= 0 && lines <= COLLAPSED_LINES) {
            return;
        }
        if (expandState == STATE_EXPAND) {
            expandState = STATE_COLLAPSE;
            applyState();
            // The listener is told after maxLines has changed, so getExpandState already gives the
            // new state.
            if (expandListener != null) expandListener.onCollapse(this);
        } else {
            expandState = STATE_EXPAND;
            applyState();
            if (expandListener != null) expandListener.onExpand(this);
        }
    }

    private void applyState() {
        // Integer.MAX_VALUE lifts the line limit.
        setMaxLines(expandState == STATE_EXPAND ? Integer.MAX_VALUE : COLLAPSED_LINES);
    }

    /**
     * Lines the whole content takes at the given width, or -1 when no width is known yet.
     */
    private int countLines(int width) {
        // Example: width 600 with 24 px padding on each side leaves 552 px for text; a width of 48
        // or less leaves nothing and gives -1.
        int textWidth = width - getPaddingLeft() - getPaddingRight();
        if (textWidth <= 0) {
            return -1;
        }
        Layout layout;
        // StaticLayout.Builder exists from API 23; older devices use the constructor, which takes
        // the spacing arguments in the other order.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Measures the whole content, not the text as currently limited, so the count is the
            // unfolded line count.
            layout = StaticLayout.Builder.obtain(content, 0, content.length(), getPaint(), textWidth)
                    .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                    .setIncludePad(getIncludeFontPadding())
                    .build();
        } else {
            layout = new StaticLayout(content, getPaint(), textWidth, Layout.Alignment.ALIGN_NORMAL,
                    getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        }
        return layout.getLineCount();
    }

    /**
     * Told when a tap unfolds or folds the text.
     */
    public interface ExpandListener {
        void onExpand(ExpandableTextView view);

        void onCollapse(ExpandableTextView view);
    }
}
