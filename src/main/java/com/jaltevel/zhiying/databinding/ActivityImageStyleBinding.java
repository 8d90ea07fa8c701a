/*
 * Gives typed access to the views of one layout, so callers reach them through fields instead of
 * repeated id lookups. An instance comes from inflate, which inflates the layout and hands its
 * root to bind, or from bind applied to a view tree the caller already has. bind finds nine
 * required children by id in a fixed order and throws on the first one that is absent, so every
 * field of a returned instance is non-null.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;

public final class ActivityImageStyleBinding implements ViewBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final AppCompatTextView btnChangeImage;
    @NonNull
    public final AppCompatTextView btnCreate;
    @NonNull
    public final AppCompatImageView ivChooseImage;
    /**
     * The same object getRoot returns; bind gets it by casting the view it was given.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RecyclerView rvStyle;
    @NonNull
    public final TitleView titleBar;
    @NonNull
    public final AppCompatTextView tvChooseImage;
    @NonNull
    public final AppCompatTextView tvStyle;
    @NonNull
    public final View viewStatus;

    /**
     * Stores the references without checking them; the non-null guarantee comes from bind.
     */
    public ActivityImageStyleBinding(@NonNull ConstraintLayout root, @NonNull Barrier barrier, @NonNull AppCompatTextView btnChangeImage, @NonNull AppCompatTextView btnCreate, @NonNull AppCompatImageView ivChooseImage, @NonNull RecyclerView rvStyle, @NonNull TitleView titleBar, @NonNull AppCompatTextView tvChooseImage, @NonNull AppCompatTextView tvStyle, @NonNull View viewStatus) {
        this.root = root;
        this.barrier = barrier;
        this.btnChangeImage = btnChangeImage;
        this.btnCreate = btnCreate;
        this.ivChooseImage = ivChooseImage;
        this.rvStyle = rvStyle;
        this.titleBar = titleBar;
        this.tvChooseImage = tvChooseImage;
        this.tvStyle = tvStyle;
        this.viewStatus = viewStatus;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ActivityImageStyleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root receives no layout params from a container and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImageStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets parent supply layout params while the
        // inflater still returns the layout root; attaching separately keeps the root, not parent,
        // as the view handed to bind.
        View root = inflater.inflate(R.layout.O0, parent, false);
        // If attachToParent is true, parent must be non-null, since addView is called on it
        // unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImageStyleBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so when a lookup returns null the error below names
        // that view; if the view with R.id.T is absent, the first two lookups succeed, id is left
        // as R.id.T, and the message names that resource.
        int id = R.id.t;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
        if (barrier != null) {
            id = R.id.G;
            AppCompatTextView btnChangeImage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnChangeImage != null) {
                id = R.id.T;
                AppCompatTextView btnCreate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (btnCreate != null) {
                    id = R.id.Y2;
                    AppCompatImageView ivChooseImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivChooseImage != null) {
                        id = R.id.s7;
                        RecyclerView rvStyle = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (rvStyle != null) {
                            id = R.id.v8;
                            TitleView titleBar = (TitleView) ViewBindings.findChildViewById(rootView, id);
                            if (titleBar != null) {
                                id = R.id.P8;
                                AppCompatTextView tvChooseImage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvChooseImage != null) {
                                    id = R.id.Xa;
                                    AppCompatTextView tvStyle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvStyle != null) {
                                        id = R.id.gd;
                                        View viewStatus = ViewBindings.findChildViewById(rootView, id);
                                        if (viewStatus != null) {
                                            // Reached only when all nine lookups succeed; the cast
                                            // throws ClassCastException if rootView is not a
                                            // ConstraintLayout.
                                            return new ActivityImageStyleBinding((ConstraintLayout) rootView, barrier, btnChangeImage, btnCreate, ivChooseImage, rvStyle, titleBar, tvChooseImage, tvStyle, viewStatus);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
