/*
 * Gives adapters a RecyclerView that already has a vertical LinearLayoutManager, plus a row-holder
 * base that stores the adapter's ViewListener. Both constructors end in the two-argument one, so
 * the layout manager is set whichever way the view is built.
 */
package com.jaltevel.zhiying.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical list used by the plain RecyclerView adapters (CreateAdapter, GenPicAdapter). Their row
 * holders extend BaseViewHolder and carry the adapter's ViewListener.
 */
public class BaseListView extends RecyclerView {

    public BaseListView(@NonNull Context context) {
        this(context, null);
    }

    public BaseListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // LinearLayoutManager's defaults are vertical and not reversed; calling setLayoutManager
        // later replaces this one.
        setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * Handed by an adapter to each row holder it creates.
     */
    public interface ViewListener {
    }

    /**
     * Row holder base; the listener may be null and is kept exactly as given.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        // Not named viewListener: the adapters' holders pass their adapter's viewListener to this
        // constructor, and a field of that name here would hide it.
        public final ViewListener listener;

        public BaseViewHolder(@NonNull View itemView, @Nullable ViewListener listener) {
            super(itemView);
            // Stored once in a final field, so a row keeps the listener it was created with
            // through recycling.
            this.listener = listener;
        }
    }
}
