/*
 * Gives typed access to the views of a layout with twelve required children, held in final fields
 * beside the ConstraintLayout root. Callers obtain an instance through inflate, which inflates the
 * layout and passes the root to bind, or by calling bind directly on an existing tree. bind
 * resolves the children one by one in a fixed order, stopping at the first missing id and
 * throwing, so a returned instance never has a null field. Several ids, such as R.id.gd for
 * viewStatus, are the same ones the other bindings here look up.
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

import com.jaltevel.zhiying.R;

public final class ActivitySameImageDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView ivCollect;
    @NonNull
    public final AppCompatImageView ivImage;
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
    /**
     * Typed as plain View, so bind casts nothing for this field and accepts a view of any class
     * under its id; the same holds for viewCollect and viewStatus.
     */
    @NonNull
    public final View viewBottom;
    @NonNull
    public final View viewCollect;
    @NonNull
    public final View viewStatus;

    /**
     * Assigns the references as given; only bind checks them for null.
     */
    public ActivitySameImageDetailBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView ivCollect, @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView titleView, @NonNull AppCompatTextView tvCollectNum, @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvKeyword, @NonNull AppCompatTextView tvKeywordContent, @NonNull AppCompatTextView tvMakeSame, @NonNull AppCompatTextView tvType, @NonNull View viewBottom, @NonNull View viewCollect, @NonNull View viewStatus) {
        this.root = root;
        this.ivCollect = ivCollect;
        this.ivImage = ivImage;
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
    public static ActivitySameImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySameImageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies layout params here; attachment happens below, so the
        // value passed to bind is always the layout root.
        View root = inflater.inflate(R.layout.P0, parent, false);
        // A true attachToParent with a null parent fails at addView, so callers passing true must
        // pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySameImageDetailBinding bind(@NonNull View rootView) {
        // The nesting checks each lookup before the next; id keeps the latest id tried, so the
        // exception names the first missing view. For example, if R.id.T9 is absent, the first
        // five lookups succeed, the sixth returns null, and the message carries the name of
        // R.id.T9.
        int id = R.id.c3;
        // A view found under the id but of another class makes the cast throw ClassCastException
        // instead of reaching the missing-view error.
        AppCompatImageView ivCollect = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivCollect != null) {
            id = R.id.w3;
            AppCompatImageView ivImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImage != null) {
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
                                            View viewBottom = ViewBindings.findChildViewById(rootView, id);
                                            if (viewBottom != null) {
                                                id = R.id.xc;
                                                View viewCollect = ViewBindings.findChildViewById(rootView, id);
                                                if (viewCollect != null) {
                                                    id = R.id.gd;
                                                    View viewStatus = ViewBindings.findChildViewById(rootView, id);
                                                    if (viewStatus != null) {
                                                        // The cast requires rootView itself to be a
                                                        // ConstraintLayout.
                                                        return new ActivitySameImageDetailBinding((ConstraintLayout) rootView, ivCollect, ivImage, titleView, tvCollectNum, tvContent, tvKeyword, tvKeywordContent, tvMakeSame, tvType, viewBottom, viewCollect, viewStatus);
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
        // Only the resource name of id goes into the message, so it identifies which required view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
