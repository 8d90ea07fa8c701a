/*
 * Inflates or wraps the R.layout.E2 view tree and keeps typed references to its ConstraintLayout
 * root, one AppCompatEditText and four TextViews. Both inflate overloads end in bind. bind looks
 * up each child by id in a fixed order and builds the binding only when all five are found;
 * otherwise it throws, naming the first absent id. The fields are final and set once in the
 * constructor, so each binding stays tied to the single view tree it was built from.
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

public final class ItemCreateInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editContent;

  @NonNull
  public final TextView contentLength;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView labelTips;

  @NonNull
  public final TextView labelXin;

  public ItemCreateInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editContent, @NonNull TextView contentLength,
      @NonNull TextView labelName, @NonNull TextView labelTips, @NonNull TextView labelXin) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.contentLength = contentLength;
    this.labelName = labelName;
    this.labelTips = labelTips;
    this.labelXin = labelXin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attach set to false, so the root gets layout params sized
   * for parent without being added to it. It is then added by hand only when attachToParent is
   * true, which means a true flag needs a non-null parent.
   */
  @NonNull
  public static ItemCreateInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.E2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateInputBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Lookups run editContent, contentLength, labelName, labelTips, labelXin. If both R.id.Z8 and
    // R.id.X9 are absent, the block exits at the first one, so only Z8 is reported.
    missingId: {
      id = R.id.H1;
      AppCompatEditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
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
      TextView labelXin = ViewBindings.findChildViewById(rootView, id);
      if (labelXin == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given view is not a ConstraintLayout, even if
      // every child was found.
      return new ItemCreateInputBinding((ConstraintLayout) rootView, editContent, contentLength,
          labelName, labelTips, labelXin);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
