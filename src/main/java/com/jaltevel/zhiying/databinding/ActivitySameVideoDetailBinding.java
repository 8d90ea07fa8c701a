/*
 * Binds the views of a layout that holds a JzvdStd alongside text and image views, exposing twelve
 * required children and the ConstraintLayout root as final fields. inflate creates the view tree
 * from the layout resource and delegates to bind; bind may also be used alone on a tree built
 * elsewhere. Lookups run in a fixed order and the first missing id ends the chain with an
 * exception, so an instance exists only when all children were found.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.jaltevel.zhiying.R;

public final class ActivitySameVideoDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView ivCollect;
    /**
     * Found under R.id.A4; apart from this field, bind tries the same ids in the same order as the
     * image-detail binding, where R.id.w3 occupies this position.
     */
    @NonNull
    public final JzvdStd jzVideo;
    @NonNull
    public final AppCompatImageView titleView;
    @NonNull
    public final AppCompatTextView tvCollectNum;
    @NonNull
    public final AppCompatTextView tvContent;
    @NonNull
    public final AppCompatTextView tvKeyword;
    @NonNull
    public final AppCompatTextView tvKeywordContent;
    @NonNull
    public final AppCompatTextView tvMakeSame;
    @NonNull
    public final AppCompatTextView tvType;
    @NonNull
    public final View viewBottom;
    @NonNull
    public final View viewCollect;
    @NonNull
    public final View viewStatus;

    /**
     * Copies each argument into its field with no check; use bind to get the null checks.
     */
    public ActivitySameVideoDetailBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView ivCollect, @NonNull JzvdStd jzVideo, @NonNull AppCompatImageView titleView, @NonNull AppCompatTextView tvCollectNum, @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvKeyword, @NonNull AppCompatTextView tvKeywordContent, @NonNull AppCompatTextView tvMakeSame, @NonNull AppCompatTextView tvType, @NonNull View viewBottom, @NonNull View viewCollect, @NonNull View viewStatus) {
        this.root = root;
        this.ivCollect = ivCollect;
        this.jzVideo = jzVideo;
        this.titleView = titleView;
        this.tvCollectNum = tvCollectNum;
        this.tvContent = tvContent;
        this.tvKeyword = tvKeyword;
        this.tvKeywordContent = tvKeywordContent;
        this.tvMakeSame = tvMakeSame;
        this.tvType = tvType;
        this.viewBottom = viewBottom;
        this.viewCollect = viewCollect;
        this.viewStatus = viewStatus;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ActivitySameVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root gets no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySameVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root even when parent is
        // given, which bind needs, since it casts that view to ConstraintLayout.
        View root = inflater.inflate(R.layout.Q0, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true; addView is called on it without
            // a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySameVideoDetailBinding bind(@NonNull View rootView) {
        // id always equals the id of the lookup just attempted; on a null result control leaves
        // the nesting with it. If, say, R.id.A4 is absent, ivCollect is found, id stays R.id.A4,
        // and the thrown message names that resource.
        int id = R.id.c3;
        AppCompatImageView ivCollect = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivCollect != null) {
            id = R.id.A4;
            // The cast accepts JzvdStd or a subclass; a view of another class under R.id.A4 throws
            // ClassCastException.
            JzvdStd jzVideo = (JzvdStd) ViewBindings.findChildViewById(rootView, id);
            if (jzVideo != null) {
                id = R.id.w8;
                AppCompatImageView titleView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (titleView != null) {
                    id = R.id.V8;
                    AppCompatTextView tvCollectNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvCollectNum != null) {
                        id = R.id.Y8;
                        AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvContent != null) {
                            id = R.id.T9;
                            AppCompatTextView tvKeyword = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvKeyword != null) {
                                id = R.id.U9;
                                AppCompatTextView tvKeywordContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvKeywordContent != null) {
                                    id = R.id.aa;
                                    AppCompatTextView tvMakeSame = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvMakeSame != null) {
                                        id = R.id.rb;
                                        AppCompatTextView tvType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvType != null) {
                                            id = R.id.sc;
                                            // viewBottom, viewCollect and viewStatus are fetched
                                            // uncast, so any view class satisfies them.
                                            View viewBottom = ViewBindings.findChildViewById(rootView, id);
                                            if (viewBottom != null) {
                                                id = R.id.xc;
                                                View viewCollect = ViewBindings.findChildViewById(rootView, id);
                                                if (viewCollect != null) {
                                                    id = R.id.gd;
                                                    View viewStatus = ViewBindings.findChildViewById(rootView, id);
                                                    if (viewStatus != null) {
                                                        return new ActivitySameVideoDetailBinding((ConstraintLayout) rootView, ivCollect, jzVideo, titleView, tvCollectNum, tvContent, tvKeyword, tvKeywordContent, tvMakeSame, tvType, viewBottom, viewCollect, viewStatus);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the failing id to its resource name so the exception states which required view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
