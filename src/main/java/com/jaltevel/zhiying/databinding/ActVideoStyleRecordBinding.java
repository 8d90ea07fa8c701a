/*
 * Binds the top-level views of layout R.layout.x0 into one object with typed final fields. inflate
 * builds the tree without attaching it to parent through the inflater, optionally adds it
 * afterwards, and then calls bind. bind checks five required ids in order and reports the first
 * absent one through a NullPointerException built from its resource name. Among the fields are a
 * RecyclerView and a SwipeRefreshLayout, each found by id.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;

public final class ActVideoStyleRecordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvVideoRecord;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TitleView titleBar;

    @NonNull
    public final AppCompatTextView tvTips;

    @NonNull
    public final View viewStatus;

    /**
     * Plain field assignment with no checks. bind is the path that guarantees every argument came
     * from one tree.
     */
    public ActVideoStyleRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvVideoRecord, @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull TitleView titleBar, @NonNull AppCompatTextView tvTips,
            @NonNull View viewStatus) {
        this.rootView = rootView;
        this.rvVideoRecord = rvVideoRecord;
        this.swipeRefresh = swipeRefresh;
        this.titleBar = titleBar;
        this.tvTips = tvTips;
        this.viewStatus = viewStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActVideoStyleRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout attributes from XML cannot become layout params
        // until the caller attaches the root somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActVideoStyleRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false keeps inflate's return value equal to the layout
        // root. Attaching here instead would return parent, and bind would then search the wrong
        // view.
        View root = inflater.inflate(R.layout.x0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActVideoStyleRecordBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The lookups run in the same order as the constructor parameters. When several views are
        // absent, the error names the earliest one in this sequence.
        missingId: {
            id = R.id.A7;
            RecyclerView rvVideoRecord = ViewBindings.findChildViewById(rootView, id);
            if (rvVideoRecord == null) {
                break missingId;
            }

            id = R.id.j8;
            // SwipeRefreshLayout is resolved by its own id like any other view. findChildViewById
            // searches descendants of rootView, so its placement depth in the layout does not
            // matter to this lookup.
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.v8;
            TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.hb;
            AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.gd;
            View viewStatus = ViewBindings.findChildViewById(rootView, id);
            if (viewStatus == null) {
                break missingId;
            }

            // The root cast succeeds only for a ConstraintLayout; otherwise ClassCastException is
            // thrown after all children were found.
            return new ActVideoStyleRecordBinding((ConstraintLayout) rootView, rvVideoRecord,
                    swipeRefresh, titleBar, tvTips, viewStatus);
        }
        // Only a break leads here, so id is the id whose lookup returned null, and getResourceName
        // turns it into text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
