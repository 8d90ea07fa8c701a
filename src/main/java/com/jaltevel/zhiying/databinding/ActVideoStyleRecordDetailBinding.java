/*
 * Binds layout R.layout.y0, exposing its ConstraintLayout root plus two required descendant views
 * as final fields. inflate creates the tree, attaches it to parent only on request, and passes the
 * root to bind. bind looks up both ids, builds the instance, and throws a NullPointerException
 * naming the first id it could not find.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;

public final class ActVideoStyleRecordDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TitleView titleBar;

    @NonNull
    public final View viewStatus;

    public ActVideoStyleRecordDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull TitleView titleBar, @NonNull View viewStatus) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.viewStatus = viewStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root that bind received; for instances made by inflate, that is the freshly
        // inflated layout root.
        return rootView;
    }

    @NonNull
    public static ActVideoStyleRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActVideoStyleRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the layout root. A true
        // attachToParent with a null parent then fails at addView.
        View root = inflater.inflate(R.layout.y0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActVideoStyleRecordDetailBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Only two views are required here. If both are absent, the title lookup runs first, so
        // the message names R.id.v8.
        missingId: {
            id = R.id.v8;
            TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.gd;
            View viewStatus = ViewBindings.findChildViewById(rootView, id);
            if (viewStatus == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ActVideoStyleRecordDetailBinding((ConstraintLayout) rootView, titleBar,
                    viewStatus);
        }
        // getResourceName turns the numeric id left by the failed lookup into its resource name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
