/*
 * Wraps an input-row layout in typed references: a ConstraintLayout root that holds an
 * AppCompatEditText and four TextViews. Either inflate overload builds R.layout.I3 and passes its
 * root to bind. bind looks up each child by id in a fixed order and either returns the binding or
 * throws a NullPointerException naming the first id it cannot find. Callers then read the public
 * final fields directly, and getRoot returns the same root view that bind received, ready to be
 * placed in a container.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

public final class LayoutCreateInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText contentInput;

  @NonNull
  public final TextView contentLength;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView labelTips;

  @NonNull
  public final TextView labelRequired;

  /**
   * Stores the references as given, with no checks; the null checks happen in bind, not here.
   */
  public LayoutCreateInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText contentInput, @NonNull TextView contentLength,
      @NonNull TextView labelName, @NonNull TextView labelTips, @NonNull TextView labelRequired) {
    this.rootView = rootView;
    this.contentInput = contentInput;
    this.contentLength = contentLength;
    this.labelName = labelName;
    this.labelTips = labelTips;
    this.labelRequired = labelRequired;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreateInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no parent-derived layout parameters and stays
    // detached until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from the parent while
    // attaching is done by hand below; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.I3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateInputBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id holding the first missing one. For
    // example, if H1 is found but Z8 is not, the message names Z8 and W9, X9 and Y9 are never
    // checked.
    missingId: {
      id = R.id.H1;
      AppCompatEditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.Z8;
      TextView contentLength = ViewBindings.findChildViewById(rootView, id);
      if (contentLength == null) {
        break missingId;
      }

      id = R.id.W9;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.X9;
      TextView labelTips = ViewBindings.findChildViewById(rootView, id);
      if (labelTips == null) {
        break missingId;
      }

      id = R.id.Y9;
      TextView labelRequired = ViewBindings.findChildViewById(rootView, id);
      if (labelRequired == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all five lookups have succeeded.
      return new LayoutCreateInputBinding((ConstraintLayout) rootView, contentInput, contentLength,
          labelName, labelTips, labelRequired);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
