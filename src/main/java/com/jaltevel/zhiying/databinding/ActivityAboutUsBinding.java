/*
 * Binds layout R.layout.A0 to an object holding its ConstraintLayout root and six required
 * descendant views in final fields. inflate builds the tree, optionally adds it to parent by hand,
 * and passes the root to bind. bind looks up each id in a fixed order, creating the instance only
 * when every view is present. On an absent view it throws a NullPointerException naming the first
 * id it could not find.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;

public final class ActivityAboutUsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivLogo;

    @NonNull
    public final TitleView titleBar;

    @NonNull
    public final AppCompatTextView tvAppVersion;

    @NonNull
    public final TextView tvBeiAn;

    @NonNull
    public final TextView tvBenAnAi;

    @NonNull
    public final View viewStatus;

    /**
     * Stores the seven references without checks. Its parameter order matches both the field
     * declarations and the lookup order in bind.
     */
    public ActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivLogo, @NonNull TitleView titleBar,
            @NonNull AppCompatTextView tvAppVersion, @NonNull TextView tvBeiAn,
            @NonNull TextView tvBenAnAi, @NonNull View viewStatus) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.titleBar = titleBar;
        this.tvAppVersion = tvAppVersion;
        this.tvBeiAn = tvBeiAn;
        this.tvBenAnAi = tvBenAnAi;
        this.viewStatus = viewStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without layout params derived from its XML attributes
        // until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false ensures the inflater returns the layout's own root, the view that
        // bind searches. Passing parent still lets it build matching layout params.
        View root = inflater.inflate(R.layout.A0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Each null result breaks out of this block, so code after it runs only on failure and id
        // holds the offending value.
        missingId: {
            id = R.id.z3;
            AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.v8;
            TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.Xb;
            // tvAppVersion is declared as AppCompatTextView while the two views after it are plain
            // TextView. An AppCompatTextView under I8 or J8 would still pass, but a plain TextView
            // under Xb fails this cast with ClassCastException.
            AppCompatTextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvAppVersion == null) {
                break missingId;
            }

            id = R.id.I8;
            TextView tvBeiAn = ViewBindings.findChildViewById(rootView, id);
            if (tvBeiAn == null) {
                break missingId;
            }

            id = R.id.J8;
            TextView tvBenAnAi = ViewBindings.findChildViewById(rootView, id);
            if (tvBenAnAi == null) {
                break missingId;
            }

            id = R.id.gd;
            View viewStatus = ViewBindings.findChildViewById(rootView, id);
            if (viewStatus == null) {
                break missingId;
            }

            // All six lookups succeeded by this point. The root must be a ConstraintLayout, or the
            // cast throws ClassCastException.
            return new ActivityAboutUsBinding((ConstraintLayout) rootView, ivLogo, titleBar,
                    tvAppVersion, tvBeiAn, tvBenAnAi, viewStatus);
        }
        // For example, with only the logo absent, the first lookup breaks immediately, id stays
        // R.id.z3, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
