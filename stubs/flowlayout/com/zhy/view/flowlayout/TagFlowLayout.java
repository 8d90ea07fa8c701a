/*
 * Stand-in for FlowLayout's TagFlowLayout (com.zhy.view.flowlayout, not served by Maven Central): only the members
 * this app calls. Shows one view per adapter item, wrapped in lines; a tap is reported to the click listener and
 * then toggles the tag's selection, keeping at most maxSelectCount tags selected (-1: no limit).
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;
    private int maxSelectCount = -1;
    private final Set<Integer> selected = new LinkedHashSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        selected.clear();
        if (adapter != null) {
            adapter.attach(this);
        }
        rebuildTags();
    }

    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
        while (maxSelectCount >= 0 && selected.size() > maxSelectCount) {
            selected.remove(selected.iterator().next());
        }
        applySelection();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    /** Positions of the selected tags, in the order they were selected. */
    public Set<Integer> getSelectedList() {
        return new LinkedHashSet<>(selected);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void rebuildTags() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        TagAdapter raw = adapter;
        for (int i = 0; i < raw.getCount(); i++) {
            final int position = i;
            final View tag = raw.getView(this, i, raw.getItem(i));
            tag.setOnClickListener(v -> onTagTapped(tag, position));
            addView(tag);
        }
        selected.removeIf(p -> p >= raw.getCount());
        applySelection();
    }

    private void onTagTapped(View tag, int position) {
        // The listener is called before the selection changes, and its return value is not used;
        // TagFlowLayout toggles the selection first and then calls the listener.
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(tag, position, this);
        }
        if (selected.contains(position)) {
            selected.remove(position);
        } else if (maxSelectCount != 0) {
            if (maxSelectCount > 0 && selected.size() >= maxSelectCount) {
                if (maxSelectCount == 1) {
                    selected.clear();
                } else {
                    applySelection();
                    return;
                }
            }
            selected.add(position);
        }
        applySelection();
    }

    private void applySelection() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(selected.contains(i));
        }
    }
}
