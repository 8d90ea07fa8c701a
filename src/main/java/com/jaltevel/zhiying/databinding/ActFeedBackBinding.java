/*
 * Binds the feedback layout: its root and seven named children, held as final fields typed as
 * AppCompat widgets where the layout uses them. inflate builds the view tree and defers to bind.
 * bind resolves every child in a set order and throws naming the first absent ID, so callers
 * either get a complete binding or an exception.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;

/**
 * View binding for the layout inflated from {@code R.layout.G}.
 */
public final class ActFeedBackBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bind casts the root unconditionally.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView submitButton;

  @NonNull
  public final AppCompatEditText contentEdit;

  @NonNull
  public final AppCompatEditText phoneEdit;

  @NonNull
  public final AppCompatImageView addImage;

  @NonNull
  public final AppCompatImageView selectImage;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final View statusView;

  /**
   * No validation happens here; callers outside bind must supply non-null views themselves.
   */
  public ActFeedBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSubmit, @NonNull AppCompatEditText etContent,
      @NonNull AppCompatEditText etPhone, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivSelect, @NonNull TitleView titleBar, @NonNull View viewStatus) {
    this.root = rootView;
    this.submitButton = btnSubmit;
    this.contentEdit = etContent;
    this.phoneEdit = etPhone;
    this.addImage = ivAdd;
    this.selectImage = ivSelect;
    this.titleBar = titleBar;
    this.statusView = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, no attachment, so the root is left for the caller to place, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the inflated root itself instead of the parent.
    View root = inflater.inflate(R.layout.G, parent, false);
    // A true flag with a null parent throws NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFeedBackBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Each null result jumps past the return to the throw, leaving id set to the lookup that
    // failed.
    missingId: {
      id = R.id.H0;
      AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.H1;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.L1;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.K2;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.W3;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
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

      // All seven children were found.
      return new ActFeedBackBinding((ConstraintLayout) rootView, btnSubmit, etContent, etPhone,
          ivAdd, ivSelect, titleBar, viewStatus);
    }
    // The resource name comes from rootView's Resources, so the message names the first missing ID
    // in lookup order, not every missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
