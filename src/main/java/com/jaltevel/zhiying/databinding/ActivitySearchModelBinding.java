/*
 * Gives typed access to four required children of a layout, an edit text, a RecyclerView, a
 * TitleView and a plain view, plus its ConstraintLayout root. inflate builds the tree and hands it
 * to bind, which looks each child up in turn and throws on the first one missing.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;

public final class ActivitySearchModelBinding implements ViewBinding {
    @NonNull
    public final AppCompatEditText etSearch;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RecyclerView rvSearchResult;
    @NonNull
    public final TitleView titleBar;
    @NonNull
    public final View viewStatus;

    public ActivitySearchModelBinding(@NonNull ConstraintLayout root, @NonNull AppCompatEditText etSearch, @NonNull RecyclerView rvSearchResult, @NonNull TitleView titleBar, @NonNull View viewStatus) {
        this.root = root;
        this.etSearch = etSearch;
        this.rvSearchResult = rvSearchResult;
        this.titleBar = titleBar;
        this.viewStatus = viewStatus;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ActivitySearchModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the layout root, not parent, is what bind receives; parent only
        // lends layout params.
        View root = inflater.inflate(R.layout.R0, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchModelBinding bind(@NonNull View rootView) {
        // id holds the current lookup, so a failure reports the right view: if R.id.v8 is missing,
        // etSearch and rvSearchResult are found first, and the message names R.id.v8.
        int id = R.id.N1;
        AppCompatEditText etSearch = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
        if (etSearch != null) {
            id = R.id.p7;
            RecyclerView rvSearchResult = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvSearchResult != null) {
                id = R.id.v8;
                TitleView titleBar = (TitleView) ViewBindings.findChildViewById(rootView, id);
                if (titleBar != null) {
                    id = R.id.gd;
                    View viewStatus = ViewBindings.findChildViewById(rootView, id);
                    if (viewStatus != null) {
                        // Reached only after all four lookups return views; rootView must be a
                        // ConstraintLayout for the cast.
                        return new ActivitySearchModelBinding((ConstraintLayout) rootView, etSearch, rvSearchResult, titleBar, viewStatus);
                    }
                }
            }
        }
        // Any failed lookup falls through to here, with id still set to the view that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
