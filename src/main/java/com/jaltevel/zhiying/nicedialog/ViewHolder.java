/*
 * Wraps one inflated dialog view and caches child lookups by id in a SparseArray, so convertView
 * can fetch the same view repeatedly without searching the tree each time.
 */
package com.jaltevel.zhiying.nicedialog;

import android.util.SparseArray;
import android.view.View;

/**
 * The views of one dialog layout, looked up by id once and kept.
 */
public class ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    private ViewHolder(View view) {
        convertView = view;
    }

    public static ViewHolder create(View view) {
        return new ViewHolder(view);
    }

    public View getConvertView() {
        return convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // SparseArray.get gives null both for an id not yet looked up and for one stored as null.
        View view = views.get(viewId);
        if (view == null) {
            // An id missing from the layout gives null, which is cached as well, so the search
            // runs again on every later call.
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked: asking for the wrong view type fails with ClassCastException where the caller
        // uses the result, not here.
        return (T) view;
    }

    public void setOnClickListener(int viewId, View.OnClickListener clickListener) {
        // An id missing from the layout makes this throw NullPointerException.
        View view = getView(viewId);
        view.setOnClickListener(clickListener);
    }
}
