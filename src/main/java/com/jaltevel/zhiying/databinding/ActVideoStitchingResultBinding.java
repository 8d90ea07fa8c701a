/*
 * Wraps the view tree of layout R.layout.v0 so callers reach its widgets through typed fields
 * instead of repeated id lookups. Both inflate overloads build the tree and hand its root to bind,
 * which finds five required descendants by id in a fixed order and then calls the constructor. The
 * constructor stores them with the root in final fields that are set once. If any lookup comes
 * back empty, construction stops with an exception that names the first absent id.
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

public final class ActVideoStitchingResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView btnChooseMusic;

    @NonNull
    public final AppCompatTextView btnSaveVideo;

    @NonNull
    public final JzvdStd jzVideoPlayer;

    @NonNull
    public final TitleView titleBar;

    @NonNull
    public final View viewStatus;

    /**
     * Only stores the references and checks nothing, so a caller that skips bind must pass views
     * taken from the same inflated tree itself.
     */
    public ActVideoStitchingResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btnChooseMusic,
            @NonNull AppCompatTextView btnSaveVideo,
            @NonNull JzvdStd jzVideoPlayer,
            @NonNull TitleView titleBar,
            @NonNull View viewStatus) {
        this.rootView = rootView;
        this.btnChooseMusic = btnChooseMusic;
        this.btnSaveVideo = btnSaveVideo;
        this.jzVideoPlayer = jzVideoPlayer;
        this.titleBar = titleBar;
        this.viewStatus = viewStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActVideoStitchingResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActVideoStitchingResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than parent,
        // which is the view bind must receive. A non-null parent still supplies layout params.
        // Attaching is done by hand afterwards, so attachToParent true requires a non-null parent,
        // or addView fails.
        View root = inflater.inflate(R.layout.v0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActVideoStitchingResultBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.K;
            // findChildViewById searches the descendants of rootView. Its generic result is cast
            // on assignment, so a view under this id of a different class throws
            // ClassCastException here instead of yielding null.
            AppCompatTextView btnChooseMusic = ViewBindings.findChildViewById(rootView, id);
            if (btnChooseMusic == null) {
                break missingId;
            }

            id = R.id.z0;
            AppCompatTextView btnSaveVideo = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveVideo == null) {
                break missingId;
            }

            id = R.id.B4;
            JzvdStd jzVideoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (jzVideoPlayer == null) {
                break missingId;
            }

            id = R.id.v8;
            TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.gd;
            View viewStatus = ViewBindings.findChildViewById(rootView, id);
            if (viewStatus == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout. Any other root class fails this cast
            // even after every child was found.
            return new ActVideoStitchingResultBinding((ConstraintLayout) rootView, btnChooseMusic,
                    btnSaveVideo, jzVideoPlayer, titleBar, viewStatus);
        }
        // Reached only through a break, so id still holds the id whose lookup returned null.
        // getResourceName turns it into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
