/*
 * Wraps the inflated sign-in task row layout, whose root is a ConstraintLayout, and holds direct
 * references to its seven child views so callers need no lookups of their own. Either inflate
 * overload inflates the layout and hands the root to bind. bind finds each child by id, checks
 * them in a fixed order and builds the instance through the constructor. All fields are final, so
 * a binding always points at the one view tree it was made from, and getRoot returns that tree's
 * top view.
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

public final class ItemSignInTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnStatus;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvComplete;

  @NonNull
  public final AppCompatTextView tvScoreInfo;

  @NonNull
  public final AppCompatTextView tvTaskTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBottom;

  public ItemSignInTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnStatus, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatTextView tvComplete, @NonNull AppCompatTextView tvScoreInfo,
      @NonNull AppCompatTextView tvTaskTitle, @NonNull View viewBg, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.btnStatus = btnStatus;
    this.ivIcon = ivIcon;
    this.tvComplete = tvComplete;
    this.tvScoreInfo = tvScoreInfo;
    this.tvTaskTitle = tvTaskTitle;
    this.viewBg = viewBg;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignInTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignInTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so parent only
    // supplies layout params here. The root is added by hand below, and bind always receives the
    // layout's own root rather than the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sign_in_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignInTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnStatus;
      AppCompatTextView btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      AppCompatTextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvScoreInfo;
      AppCompatTextView tvScoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreInfo == null) {
        break missingId;
      }

      id = R.id.tvTaskTitle;
      AppCompatTextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; another root type raises
      // ClassCastException here.
      return new ItemSignInTaskBinding((ConstraintLayout) rootView, btnStatus, ivIcon, tvComplete,
          tvScoreInfo, tvTaskTitle, viewBg, viewBottom);
    }
    // Turns the failing id into its full resource name, so the message names the view that broke
    // the check; for example, a missing ivIcon gives a name ending in id/ivIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
