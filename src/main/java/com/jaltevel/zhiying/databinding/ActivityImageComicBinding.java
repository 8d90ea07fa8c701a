/*
 * Gives typed access to the nine children of a ConstraintLayout-rooted layout: an image view and
 * text views for picking an image, a RecyclerView with its label, change and create buttons, a
 * Barrier, a title view and a status view. inflate and its overload both end in bind. bind looks
 * each id up, stops at the first one absent and throws, or else constructs the binding whose
 * getRoot returns the root.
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

public final class ActivityImageComicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier, a helper positioned from the views it references; it is bound like
   * any child even though it draws nothing.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView btnChangeImage;

  @NonNull
  public final AppCompatTextView btnCreate;

  @NonNull
  public final AppCompatImageView ivChooseImage;

  /**
   * Only the RecyclerView reference is kept; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView rvStyle;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final AppCompatTextView tvChooseImage;

  @NonNull
  public final AppCompatTextView tvStyle;

  @NonNull
  public final View viewStatus;

  public ActivityImageComicBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull AppCompatTextView btnChangeImage, @NonNull AppCompatTextView btnCreate,
      @NonNull AppCompatImageView ivChooseImage, @NonNull RecyclerView rvStyle,
      @NonNull TitleView titleBar, @NonNull AppCompatTextView tvChooseImage,
      @NonNull AppCompatTextView tvStyle, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnChangeImage = btnChangeImage;
    this.btnCreate = btnCreate;
    this.ivChooseImage = ivChooseImage;
    this.rvStyle = rvStyle;
    this.titleBar = titleBar;
    this.tvChooseImage = tvChooseImage;
    this.tvStyle = tvStyle;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageComicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for LayoutParams only; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.L0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageComicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The Barrier is checked first. Because the search order is fixed, a layout missing both it
      // and rvStyle reports R.id.t, never R.id.s7.
      id = R.id.t;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.G;
      AppCompatTextView btnChangeImage = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeImage == null) {
        break missingId;
      }

      // R.id.T is the same id the create buttons use in the draw-video and image-repair bindings,
      // so those layouts share one id name for that button.
      id = R.id.T;
      AppCompatTextView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      // The local's declared type drives the cast inside findChildViewById, so a mismatched
      // element type throws ClassCastException here rather than taking the break.
      id = R.id.Y2;
      AppCompatImageView ivChooseImage = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseImage == null) {
        break missingId;
      }

      id = R.id.s7;
      RecyclerView rvStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvStyle == null) {
        break missingId;
      }

      id = R.id.v8;
      TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.P8;
      AppCompatTextView tvChooseImage = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseImage == null) {
        break missingId;
      }

      id = R.id.Xa;
      AppCompatTextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.gd;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // Only reached with all nine views found, so no field of the result is null.
      return new ActivityImageComicBinding((ConstraintLayout) rootView, barrier, btnChangeImage,
          btnCreate, ivChooseImage, rvStyle, titleBar, tvChooseImage, tvStyle, viewStatus);
    }
    // id holds the failed lookup; its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
