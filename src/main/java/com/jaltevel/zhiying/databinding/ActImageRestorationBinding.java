/*
 * Holds typed references to the views of the act_image_restoration layout, so screen code can
 * reach them without doing its own id lookups. Either inflate overload builds the view tree and
 * hands its root to bind. Bind finds each required child by id in a fixed order and passes all of
 * them to the constructor. Code that already has the tree can call bind directly. Each field is
 * set once in the constructor, and bind either returns a fully filled binding or throws.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActImageRestorationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView btnRepair;

    @NonNull
    public final AppCompatTextView btnSave;

    @NonNull
    public final RoundedImageView ivAfter;

    @NonNull
    public final RoundedImageView ivBefore;

    @NonNull
    public final RoundedImageView ivResult;

    @NonNull
    public final JzvdStd jzVideo;

    @NonNull
    public final TitleView titleBar;

    @NonNull
    public final View viewStatus;

    public ActImageRestorationBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btnRepair, @NonNull AppCompatTextView btnSave,
            @NonNull RoundedImageView ivAfter, @NonNull RoundedImageView ivBefore,
            @NonNull RoundedImageView ivResult, @NonNull JzvdStd jzVideo,
            @NonNull TitleView titleBar, @NonNull View viewStatus) {
        this.rootView = rootView;
        this.btnRepair = btnRepair;
        this.btnSave = btnSave;
        this.ivAfter = ivAfter;
        this.ivBefore = ivBefore;
        this.ivResult = ivResult;
        this.jzVideo = jzVideo;
        this.titleBar = titleBar;
        this.viewStatus = viewStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActImageRestorationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActImageRestorationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout params from parent
        // but still return the layout's own root rather than parent. Attaching is done separately
        // below, so bind always receives that root.
        View root = inflater.inflate(R.layout.act_image_restoration, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup result is assigned to a typed local. A view found under the right id but of an
     * unrelated class therefore fails with ClassCastException at that assignment, not with the
     * missing-view message below. For example, jzVideo must be a JzvdStd or a subclass of it.
     */
    @NonNull
    public static ActImageRestorationBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        missingId: {
            // id is reassigned before every lookup, so on a break it still holds the id that
            // failed. If ivAfter is absent, id equals R.id.ivAfter, and the lookups for ivBefore
            // onward never run.
            id = R.id.btnRepair;
            AppCompatTextView btnRepair = ViewBindings.findChildViewById(rootView, id);
            if (btnRepair == null) {
                break missingId;
            }

            id = R.id.btnSave;
            AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.ivAfter;
            RoundedImageView ivAfter = ViewBindings.findChildViewById(rootView, id);
            if (ivAfter == null) {
                break missingId;
            }

            id = R.id.ivBefore;
            RoundedImageView ivBefore = ViewBindings.findChildViewById(rootView, id);
            if (ivBefore == null) {
                break missingId;
            }

            id = R.id.ivResult;
            RoundedImageView ivResult = ViewBindings.findChildViewById(rootView, id);
            if (ivResult == null) {
                break missingId;
            }

            id = R.id.jzVideo;
            JzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
            if (jzVideo == null) {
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

            // The cast means bind also requires the root view itself to be a ConstraintLayout.
            return new ActImageRestorationBinding((ConstraintLayout) rootView, btnRepair, btnSave,
                    ivAfter, ivBefore, ivResult, jzVideo, titleBar, viewStatus);
        }
        // Java keeps labels and local variables apart, so this local can share the label's name.
        // getResourceName turns the failing id into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
