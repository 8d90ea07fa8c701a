/*
 * Gives typed access to the thirteen views of layout R.layout.w0, the root among them. The inflate
 * overloads create the tree and pass its root to bind. bind resolves twelve required descendants
 * one after another, stopping at the first absent id, and only when all are present does it build
 * the instance. Besides ordinary widgets, the layout supplies a ConstraintLayout Barrier and
 * Group. These are bound like any other view because both are View subclasses that carry an id.
 * Every field is final and assigned only in the constructor.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;

public final class ActVideoStyleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final AppCompatTextView btnChangeVideo;

    @NonNull
    public final AppCompatTextView btnCreate;

    @NonNull
    public final AppCompatTextView btnToVideoRecord;

    @NonNull
    public final AppCompatImageView ivChooseVideo;

    @NonNull
    public final JzvdStd jzvdStd;

    @NonNull
    public final RecyclerView rvStyle;

    @NonNull
    public final Group sucGroup;

    @NonNull
    public final TitleView titleBar;

    @NonNull
    public final AppCompatTextView tvStyle;

    @NonNull
    public final AppCompatTextView tvVideoTips;

    @NonNull
    public final View viewStatus;

    /**
     * Argument order mirrors the field order and the lookup order in bind. Adding a view means
     * changing all three consistently.
     */
    public ActVideoStyleBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
            @NonNull AppCompatTextView btnChangeVideo, @NonNull AppCompatTextView btnCreate,
            @NonNull AppCompatTextView btnToVideoRecord,
            @NonNull AppCompatImageView ivChooseVideo, @NonNull JzvdStd jzvdStd,
            @NonNull RecyclerView rvStyle, @NonNull Group sucGroup, @NonNull TitleView titleBar,
            @NonNull AppCompatTextView tvStyle, @NonNull AppCompatTextView tvVideoTips,
            @NonNull View viewStatus) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.btnChangeVideo = btnChangeVideo;
        this.btnCreate = btnCreate;
        this.btnToVideoRecord = btnToVideoRecord;
        this.ivChooseVideo = ivChooseVideo;
        this.jzvdStd = jzvdStd;
        this.rvStyle = rvStyle;
        this.sucGroup = sucGroup;
        this.titleBar = titleBar;
        this.tvStyle = tvStyle;
        this.tvVideoTips = tvVideoTips;
        this.viewStatus = viewStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActVideoStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActVideoStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so that inflate returns the layout root itself, which bind
        // expects. With attachToParent true the root is added afterwards with addView, so parent
        // must not be null then.
        View root = inflater.inflate(R.layout.w0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActVideoStyleBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The labeled block lets any failed lookup jump straight past the return to the shared
        // error path below. id keeps the value of the lookup that failed.
        missingId: {
            id = R.id.t;
            // Barrier and Group are ConstraintHelper views, so findChildViewById locates them by
            // id exactly as it does widgets. A Barrier draws nothing itself; it only positions the
            // views constrained to it.
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.H;
            AppCompatTextView btnChangeVideo = ViewBindings.findChildViewById(rootView, id);
            if (btnChangeVideo == null) {
                break missingId;
            }

            id = R.id.T;
            AppCompatTextView btnCreate = ViewBindings.findChildViewById(rootView, id);
            if (btnCreate == null) {
                break missingId;
            }

            id = R.id.O0;
            AppCompatTextView btnToVideoRecord = ViewBindings.findChildViewById(rootView, id);
            if (btnToVideoRecord == null) {
                break missingId;
            }

            id = R.id.Z2;
            AppCompatImageView ivChooseVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivChooseVideo == null) {
                break missingId;
            }

            id = R.id.C4;
            // The declared type on the left decides the cast. A view with this id that is not a
            // JzvdStd fails with ClassCastException rather than reaching the null check.
            JzvdStd jzvdStd = ViewBindings.findChildViewById(rootView, id);
            if (jzvdStd == null) {
                break missingId;
            }

            id = R.id.s7;
            RecyclerView rvStyle = ViewBindings.findChildViewById(rootView, id);
            if (rvStyle == null) {
                break missingId;
            }

            id = R.id.i8;
            // A Group's visibility and elevation apply to every view it references, so changing
            // sucGroup's visibility affects those views rather than a single widget.
            Group sucGroup = ViewBindings.findChildViewById(rootView, id);
            if (sucGroup == null) {
                break missingId;
            }

            // R.id.v8 and R.id.gd are looked up in every binding shown here. Lookups are scoped to
            // rootView, so reusing an id across layouts finds only this layout's view.
            id = R.id.v8;
            TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.Xa;
            AppCompatTextView tvStyle = ViewBindings.findChildViewById(rootView, id);
            if (tvStyle == null) {
                break missingId;
            }

            id = R.id.Ab;
            AppCompatTextView tvVideoTips = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoTips == null) {
                break missingId;
            }

            id = R.id.gd;
            View viewStatus = ViewBindings.findChildViewById(rootView, id);
            if (viewStatus == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed. The root cast throws
            // ClassCastException if the layout's top element is not a ConstraintLayout.
            return new ActVideoStyleBinding((ConstraintLayout) rootView, barrier, btnChangeVideo,
                    btnCreate, btnToVideoRecord, ivChooseVideo, jzvdStd, rvStyle, sucGroup,
                    titleBar, tvStyle, tvVideoTips, viewStatus);
        }
        // For example, if only the Group is absent, the breaks before it are skipped, id is
        // R.id.i8, and the message ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
