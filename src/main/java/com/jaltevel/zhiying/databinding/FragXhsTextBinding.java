/*
 * Binds the text-result fragment layout to typed fields for its root ConstraintLayout, two
 * AppCompatTextViews and a bottom View. inflate produces the tree and delegates to bind, which
 * checks the copy button, the text view and the bottom view in that order. It throws for the first
 * one missing rather than returning a partly filled binding.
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

import com.jaltevel.zhiying.R;

public final class FragXhsTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView copyButton;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final View bottomView;

  public FragXhsTextBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnCopy,
      @NonNull AppCompatTextView tvText, @NonNull View viewBottom) {
    this.root = rootView;
    this.copyButton = btnCopy;
    this.textView = tvText;
    this.bottomView = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragXhsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragXhsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below, so bind always runs on the fully inflated
    // root, whether it is attached or not.
    View root = inflater.inflate(R.layout.V1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragXhsTextBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Each id is stored before its lookup; for example, if R.id.R and R.id.ab resolve but
      // R.id.sc does not, id ends at R.id.sc and the exception names it.
      id = R.id.R;
      AppCompatTextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.ab;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.sc;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new FragXhsTextBinding((ConstraintLayout) rootView, btnCopy, tvText, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
