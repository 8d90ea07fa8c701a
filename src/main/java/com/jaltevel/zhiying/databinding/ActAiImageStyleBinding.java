/*
 * Gives typed access to the act_ai_image_style layout through eight child views plus its
 * ConstraintLayout root. Callers inflate through inflate or pass an existing root to bind. bind
 * looks up the children in a fixed order, starting with barrier and ending with viewStatus, and
 * returns an instance only when each lookup succeeds. The first missing child ends the search, and
 * its id goes into the exception message. The fields are final and set only by the constructor, so
 * the binding keeps pointing at the views it was built from.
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

public final class ActAiImageStyleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView btnCreate;

  @NonNull
  public final AppCompatImageView ivOri;

  @NonNull
  public final RecyclerView rvStyle;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final AppCompatTextView tvStyle;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final View viewStatus;

  public ActAiImageStyleBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull AppCompatTextView btnCreate, @NonNull AppCompatImageView ivOri,
      @NonNull RecyclerView rvStyle, @NonNull TitleView titleBar, @NonNull AppCompatTextView tvStyle,
      @NonNull AppCompatTextView tvTips, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnCreate = btnCreate;
    this.ivOri = ivOri;
    this.rvStyle = rvStyle;
    this.titleBar = titleBar;
    this.tvStyle = tvStyle;
    this.tvTips = tvTips;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAiImageStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root carries no container layout params until the caller
    // attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAiImageStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the root, while false keeps the inflater from attaching
    // it. The flag below decides attachment, so the root is never added twice.
    View root = inflater.inflate(R.layout.act_ai_image_style, parent, false);
    if (attachToParent) {
      // attachToParent set to true is only valid with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAiImageStyleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the same order as the constructor arguments. If both rvStyle and tvTips are
    // missing, the message names only rvStyle, because its check comes first.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnCreate;
      AppCompatTextView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.ivOri;
      AppCompatImageView ivOri = ViewBindings.findChildViewById(rootView, id);
      if (ivOri == null) {
        break missingId;
      }

      id = R.id.rvStyle;
      RecyclerView rvStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvStyle == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvStyle;
      AppCompatTextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.tvTips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // Only reachable when all eight lookups found their views, so no null reaches the NonNull
      // fields.
      return new ActAiImageStyleBinding((ConstraintLayout) rootView, barrier, btnCreate, ivOri,
          rvStyle, titleBar, tvStyle, tvTips, viewStatus);
    }
    // Converts the numeric id into its full resource name so the failure message can be traced
    // back to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
