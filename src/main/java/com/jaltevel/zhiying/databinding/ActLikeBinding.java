/*
 * Wraps the act_like layout's ConstraintLayout root together with its list, refresh container,
 * title view and status view as typed, final fields. Inflate creates the tree and delegates to
 * bind. Bind looks up the four children in a fixed order and throws NullPointerException naming
 * the first id it cannot find. Callers get a binding only when every required view is present.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;

public final class ActLikeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * bind only checks that the listView and swipeRefresh ids exist somewhere below the root. It
     * does not check how the two views nest inside each other.
     */
    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * The title view here is held in a field named title, matching the id R.id.title used in bind.
     * The other bindings use titleBar.
     */
    @NonNull
    public final TitleView title;

    @NonNull
    public final View viewStatus;

    public ActLikeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView listView,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TitleView title,
            @NonNull View viewStatus) {
        this.rootView = rootView;
        this.listView = listView;
        this.swipeRefresh = swipeRefresh;
        this.title = title;
        this.viewStatus = viewStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActLikeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActLikeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_like, parent, false);
        // This branch calls addView on parent directly, so attachToParent true needs a non-null
        // parent. The inflater itself was told not to attach.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActLikeBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        missingId: {
            id = R.id.listView;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            // title is looked up third. If both title and viewStatus are missing, the message
            // names only title, because the block is left before viewStatus is searched.
            id = R.id.title;
            TitleView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.viewStatus;
            View viewStatus = ViewBindings.findChildViewById(rootView, id);
            if (viewStatus == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast fails.
            return new ActLikeBinding((ConstraintLayout) rootView, listView, swipeRefresh, title,
                    viewStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
