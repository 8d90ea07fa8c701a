/*
 * Binds the act_main layout: a ConstraintLayout root, one FrameLayout container, five
 * AppCompatTextView fields and a status view. Inflate builds the tree from that layout and gives
 * the root to bind. Bind resolves each child by id in a fixed order before calling the
 * constructor. If any lookup fails, bind throws NullPointerException naming the id that failed
 * first. The fields are final, so a binding always refers to the views it was built from.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

public final class ActMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This class only exposes the container; it adds no children to it.
     */
    @NonNull
    public final FrameLayout frgContainer;

    /**
     * tvChat, tvCreate, tvHome, tvMine and tvSame share one type. The constructor and bind rely on
     * argument position alone to keep them apart, so reordering parameters needs both updated
     * together.
     */
    @NonNull
    public final AppCompatTextView tvChat;

    @NonNull
    public final AppCompatTextView tvCreate;

    @NonNull
    public final AppCompatTextView tvHome;

    @NonNull
    public final AppCompatTextView tvMine;

    @NonNull
    public final AppCompatTextView tvSame;

    @NonNull
    public final View viewStatus;

    public ActMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frgContainer,
            @NonNull AppCompatTextView tvChat, @NonNull AppCompatTextView tvCreate,
            @NonNull AppCompatTextView tvHome, @NonNull AppCompatTextView tvMine,
            @NonNull AppCompatTextView tvSame, @NonNull View viewStatus) {
        this.rootView = rootView;
        this.frgContainer = frgContainer;
        this.tvChat = tvChat;
        this.tvCreate = tvCreate;
        this.tvHome = tvHome;
        this.tvMine = tvMine;
        this.tvSame = tvSame;
        this.viewStatus = viewStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_main, parent, false);
        // parent is used directly here, so passing true with a null parent fails. The inflater was
        // told not to attach, so this is the only place the root joins parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActMainBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        missingId: {
            // Lookups run frgContainer, tvChat, tvCreate, tvHome, tvMine, tvSame, then viewStatus.
            // If tvHome and tvMine are both missing, the message names tvHome because it is
            // checked fourth and the block is left there.
            id = R.id.frgContainer;
            FrameLayout frgContainer = ViewBindings.findChildViewById(rootView, id);
            if (frgContainer == null) {
                break missingId;
            }

            id = R.id.tvChat;
            AppCompatTextView tvChat = ViewBindings.findChildViewById(rootView, id);
            if (tvChat == null) {
                break missingId;
            }

            id = R.id.tvCreate;
            AppCompatTextView tvCreate = ViewBindings.findChildViewById(rootView, id);
            if (tvCreate == null) {
                break missingId;
            }

            id = R.id.tvHome;
            AppCompatTextView tvHome = ViewBindings.findChildViewById(rootView, id);
            if (tvHome == null) {
                break missingId;
            }

            id = R.id.tvMine;
            AppCompatTextView tvMine = ViewBindings.findChildViewById(rootView, id);
            if (tvMine == null) {
                break missingId;
            }

            id = R.id.tvSame;
            AppCompatTextView tvSame = ViewBindings.findChildViewById(rootView, id);
            if (tvSame == null) {
                break missingId;
            }

            id = R.id.viewStatus;
            View viewStatus = ViewBindings.findChildViewById(rootView, id);
            if (viewStatus == null) {
                break missingId;
            }

            // The root passed to bind must be a ConstraintLayout for this cast to succeed.
            return new ActMainBinding((ConstraintLayout) rootView, frgContainer, tvChat, tvCreate,
                    tvHome, tvMine, tvSame, viewStatus);
        }
        // id still holds the failing lookup's id, and getResourceName expands it to the full
        // resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
