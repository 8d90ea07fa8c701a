/*
 * Binds the act_music_stitching layout's ConstraintLayout root to typed references for a merge
 * button, two RecyclerViews, a title view and a status view. Inflate creates the tree and passes
 * its root to bind. Bind finds each child by id in declaration order and builds the binding only
 * when all five are present. Otherwise it throws NullPointerException naming the first id that was
 * absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;

public final class ActMusicStitchingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView btnMerge;

    /**
     * magicIndicator and recyclerView are both RecyclerView. If a layout swapped the two ids, bind
     * would still succeed, only with each field pointing at the other view.
     */
    @NonNull
    public final RecyclerView magicIndicator;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleView titleBar;

    @NonNull
    public final View viewStatus;

    public ActMusicStitchingBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btnMerge, @NonNull RecyclerView magicIndicator,
            @NonNull RecyclerView recyclerView, @NonNull TitleView titleBar,
            @NonNull View viewStatus) {
        this.rootView = rootView;
        this.btnMerge = btnMerge;
        this.magicIndicator = magicIndicator;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.viewStatus = viewStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActMusicStitchingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActMusicStitchingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return this layout's root, which bind needs,
        // rather than parent. The explicit addView below requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.act_music_stitching, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActMusicStitchingBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btnMerge;
            AppCompatTextView btnMerge = ViewBindings.findChildViewById(rootView, id);
            if (btnMerge == null) {
                break missingId;
            }

            // Worked case: if btnMerge is found but magicIndicator is not, id holds
            // R.id.magicIndicator at the break. recyclerView, titleBar and viewStatus are then
            // never searched.
            id = R.id.magicIndicator;
            RecyclerView magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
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

            // Besides the ConstraintLayout cast on the root, the two RecyclerView arguments must
            // stay in this order, because the compiler cannot tell them apart.
            return new ActMusicStitchingBinding((ConstraintLayout) rootView, btnMerge,
                    magicIndicator, recyclerView, titleBar, viewStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
