/*
 * Gives typed access to the act_invite layout's ConstraintLayout root and its three required
 * children. Inflate builds the tree from that layout and passes it to bind. Bind resolves
 * flContent, titleBar and viewStatus by id in that order, then builds the binding or throws
 * NullPointerException naming the first child it could not find.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;

public final class ActInviteBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Exposed only as a FrameLayout reference; this class places nothing inside it.
     */
    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final TitleView titleBar;

    @NonNull
    public final View viewStatus;

    public ActInviteBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flContent,
            @NonNull TitleView titleBar, @NonNull View viewStatus) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.titleBar = titleBar;
        this.viewStatus = viewStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActInviteBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, which bind needs.
        // Attaching happens in the explicit addView step, which requires a non-null parent.
        View root = inflater.inflate(R.layout.act_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActInviteBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        missingId: {
            // Worked case: if flContent and titleBar are found but viewStatus is not, id ends as
            // R.id.viewStatus and the thrown message names that id.
            id = R.id.flContent;
            FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.viewStatus;
            View viewStatus = ViewBindings.findChildViewById(rootView, id);
            if (viewStatus == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
            return new ActInviteBinding((ConstraintLayout) rootView, flContent, titleBar,
                    viewStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
