/*
 * Binds the generate-avatar layout: the ConstraintLayout root, a Barrier and a Group helper, a
 * RecyclerView, an image and several text views. Either inflate overload creates the tree and
 * hands the root to bind. bind resolves the twelve children by ID in declaration order and throws
 * naming the first one absent. Once built, the binding always refers to that same view tree, since
 * every field is final.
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

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;

/**
 * View binding for the layout inflated from {@code R.layout.H}.
 */
public final class ActGenerateAvatarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * A ConstraintLayout Barrier positions itself from the views it references, so it is a layout
   * helper rather than visible content.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView createButton;

  @NonNull
  public final AppCompatTextView toVideoRecordButton;

  @NonNull
  public final AppCompatImageView originalImage;

  /**
   * Nothing in this class sets an adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView styleList;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling this
   * one field shows or hides several views at once.
   */
  @NonNull
  public final Group successGroup;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final AppCompatTextView chooseImageText;

  @NonNull
  public final AppCompatTextView styleText;

  @NonNull
  public final AppCompatTextView tipsText;

  @NonNull
  public final AppCompatTextView videoTipsText;

  @NonNull
  public final View statusView;

  /**
   * Assigns fields in parameter order with no checks; bind is what ensures none is null.
   */
  public ActGenerateAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull AppCompatTextView btnCreate, @NonNull AppCompatTextView btnToVideoRecord,
      @NonNull AppCompatImageView ivOri, @NonNull RecyclerView rvStyle, @NonNull Group sucGroup,
      @NonNull TitleView titleBar, @NonNull AppCompatTextView tvChooseImage,
      @NonNull AppCompatTextView tvStyle, @NonNull AppCompatTextView tvTips,
      @NonNull AppCompatTextView tvVideoTips, @NonNull View viewStatus) {
    this.root = rootView;
    this.barrier = barrier;
    this.createButton = btnCreate;
    this.toVideoRecordButton = btnToVideoRecord;
    this.originalImage = ivOri;
    this.styleList = rvStyle;
    this.successGroup = sucGroup;
    this.titleBar = titleBar;
    this.chooseImageText = tvChooseImage;
    this.styleText = tvStyle;
    this.tipsText = tvTips;
    this.videoTipsText = tvVideoTips;
    this.statusView = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActGenerateAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGenerateAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is the returned view; a supplied parent only
    // lends layout parameters here.
    View root = inflater.inflate(R.layout.H, parent, false);
    // Requires a non-null parent when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGenerateAvatarBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw with id still
    // naming the failed lookup.
    missingId: {
      id = R.id.t;
      // Helpers such as this Barrier and the Group below are found by ID like any child, so they
      // must exist as elements in the layout too.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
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

      id = R.id.E3;
      AppCompatImageView ivOri = ViewBindings.findChildViewById(rootView, id);
      if (ivOri == null) {
        break missingId;
      }

      id = R.id.s7;
      RecyclerView rvStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvStyle == null) {
        break missingId;
      }

      id = R.id.i8;
      // A missing Group stops the whole bind even though it is only a helper, since every child
      // here is required.
      Group sucGroup = ViewBindings.findChildViewById(rootView, id);
      if (sucGroup == null) {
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

      id = R.id.hb;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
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

      // Only reached once all twelve lookups succeed; the root cast can still throw if it is not a
      // ConstraintLayout.
      return new ActGenerateAvatarBinding((ConstraintLayout) rootView, barrier, btnCreate,
          btnToVideoRecord, ivOri, rvStyle, sucGroup, titleBar, tvChooseImage, tvStyle, tvTips,
          tvVideoTips, viewStatus);
    }
    // Example: if R.id.T exists but R.id.O0 is absent, the message ends with R.id.O0's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
