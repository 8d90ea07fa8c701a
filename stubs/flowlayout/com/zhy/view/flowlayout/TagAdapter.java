/*
 * Stand-in for FlowLayout's TagAdapter (com.zhy.view.flowlayout, not served by Maven Central): only the members
 * this app calls. Holds the tag data; a subclass makes the view for each tag.
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class TagAdapter<T> {

    private final List<T> data;
    private TagFlowLayout host;

    public TagAdapter(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Rebuilds the tags of the layout showing this adapter. */
    public void notifyDataChanged() {
        if (host != null) {
            host.rebuildTags();
        }
    }

    void attach(TagFlowLayout layout) {
        host = layout;
    }
}
