/*
 * Collects the act_login layout's ConstraintLayout root and thirteen required child views into
 * final, typed fields. Inflate turns the layout into a view tree and hands the root to bind. Bind
 * looks up every child by id in field order and constructs the binding only when all thirteen are
 * found. Otherwise it throws NullPointerException naming the first absent id. The class holds no
 * state beyond these references.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

public final class ActLoginBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * accountLogin, ivQQLogin, ivTTLogin, llBottom, llTop and wxLogin are all LinearLayout fields.
     * Anything they contain is reached through their children, not through these references.
     */
    @NonNull
    public final LinearLayout accountLogin;

    /**
     * Typed as ImageView, which has no checked state of its own. This binding only exposes the
     * view and stores nothing about it.
     */
    @NonNull
    public final ImageView checkbox;

    @NonNull
    public final FrameLayout flClickView;

    @NonNull
    public final AppCompatImageView ivAppIcon;

    @NonNull
    public final LinearLayout ivQQLogin;

    @NonNull
    public final LinearLayout ivTTLogin;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llTop;

    /**
     * privacy and service are typed TextView, so the layout may use any TextView subclass for
     * them. tvContact must be an AppCompatTextView or a subclass of it, or bind's assignment
     * fails.
     */
    @NonNull
    public final TextView privacy;

    @NonNull
    public final TextView service;

    @NonNull
    public final AppCompatTextView tvContact;

    @NonNull
    public final View viewStatus;

    @NonNull
    public final LinearLayout wxLogin;

    /**
     * Arguments are positional, and six of them are LinearLayouts and two are TextViews. Swapping
     * two of the same type still compiles, so bind's constructor call must keep exactly this
     * order.
     */
    public ActLoginBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout accountLogin, @NonNull ImageView checkbox,
            @NonNull FrameLayout flClickView, @NonNull AppCompatImageView ivAppIcon,
            @NonNull LinearLayout ivQQLogin, @NonNull LinearLayout ivTTLogin,
            @NonNull LinearLayout llBottom, @NonNull LinearLayout llTop, @NonNull TextView privacy,
            @NonNull TextView service, @NonNull AppCompatTextView tvContact,
            @NonNull View viewStatus, @NonNull LinearLayout wxLogin) {
        this.rootView = rootView;
        this.accountLogin = accountLogin;
        this.checkbox = checkbox;
        this.flClickView = flClickView;
        this.ivAppIcon = ivAppIcon;
        this.ivQQLogin = ivQQLogin;
        this.ivTTLogin = ivTTLogin;
        this.llBottom = llBottom;
        this.llTop = llTop;
        this.privacy = privacy;
        this.service = service;
        this.tvContact = tvContact;
        this.viewStatus = viewStatus;
        this.wxLogin = wxLogin;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the layout root itself, while parent can
        // still supply its layout params. Attaching is done by the addView below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.act_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActLoginBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        // The thirteen lookups run in field order: accountLogin first, wxLogin last. Worked case:
        // if only tvContact is missing, the first ten lookups succeed, the eleventh breaks with id
        // equal to R.id.tvContact, and viewStatus and wxLogin are never searched.
        missingId: {
            id = R.id.accountLogin;
            LinearLayout accountLogin = ViewBindings.findChildViewById(rootView, id);
            if (accountLogin == null) {
                break missingId;
            }

            id = R.id.checkbox;
            ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.flClickView;
            FrameLayout flClickView = ViewBindings.findChildViewById(rootView, id);
            if (flClickView == null) {
                break missingId;
            }

            id = R.id.ivAppIcon;
            AppCompatImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAppIcon == null) {
                break missingId;
            }

            id = R.id.ivQQLogin;
            LinearLayout ivQQLogin = ViewBindings.findChildViewById(rootView, id);
            if (ivQQLogin == null) {
                break missingId;
            }

            id = R.id.ivTTLogin;
            LinearLayout ivTTLogin = ViewBindings.findChildViewById(rootView, id);
            if (ivTTLogin == null) {
                break missingId;
            }

            id = R.id.llBottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.llTop;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.privacy;
            TextView privacy = ViewBindings.findChildViewById(rootView, id);
            if (privacy == null) {
                break missingId;
            }

            id = R.id.service;
            TextView service = ViewBindings.findChildViewById(rootView, id);
            if (service == null) {
                break missingId;
            }

            id = R.id.tvContact;
            AppCompatTextView tvContact = ViewBindings.findChildViewById(rootView, id);
            if (tvContact == null) {
                break missingId;
            }

            id = R.id.viewStatus;
            View viewStatus = ViewBindings.findChildViewById(rootView, id);
            if (viewStatus == null) {
                break missingId;
            }

            id = R.id.wxLogin;
            LinearLayout wxLogin = ViewBindings.findChildViewById(rootView, id);
            if (wxLogin == null) {
                break missingId;
            }

            // The cast requires the root view itself to be a ConstraintLayout. A root of another
            // class throws ClassCastException here even when all children were found.
            return new ActLoginBinding((ConstraintLayout) rootView, accountLogin, checkbox,
                    flClickView, ivAppIcon, ivQQLogin, ivTTLogin, llBottom, llTop, privacy, service,
                    tvContact, viewStatus, wxLogin);
        }
        // getResourceName turns the integer id left by the break into its full resource name for
        // the message. This local shares the label's name without conflict, since labels and
        // variables are separate in Java.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
