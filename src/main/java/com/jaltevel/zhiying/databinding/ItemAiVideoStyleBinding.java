/*
 * Binds the R.layout.s2 item, where the root ConstraintLayout also serves as the container field
 * and two text views are looked up below it. Both inflate overloads inflate the layout and hand
 * the root to bind. bind casts the root, finds the two text views in order, and throws naming the
 * first one absent. The resulting holder exposes the root under two fields.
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

/**
 * ViewBinding implementation for {@code R.layout.s2}.
 */
public final class ItemAiVideoStyleBinding implements ViewBinding {
  /**
   * Non-Null holder for the layout view.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Non-Null holder for the gen model container, which is the root layout itself.
   */
  @NonNull
  public final ConstraintLayout genModelLayout;

  /**
   * Non-Null holder for the gen model text view.
   */
  @NonNull
  public final AppCompatTextView genModelText;

  /**
   * Non-Null holder for the gen model description text view.
   */
  @NonNull
  public final AppCompatTextView genModelDesc;

  /**
   * bind passes the root for both rootView and llGenModel1, so root and genModelLayout point at
   * the same object.
   */
  public ItemAiVideoStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llGenModel1, @NonNull AppCompatTextView tvGenModel,
      @NonNull AppCompatTextView tvGenModelDesc) {
    root = rootView;
    genModelLayout = llGenModel1;
    genModelText = tvGenModel;
    genModelDesc = tvGenModelDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAiVideoStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiVideoStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.s2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiVideoStyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup and outside the id tracking, so a wrongly typed root
      // throws ClassCastException before a missing child can be reported.
      ConstraintLayout llGenModel1 = (ConstraintLayout) rootView;

      id = R.id.u9;
      AppCompatTextView tvGenModel = ViewBindings.findChildViewById(rootView, id);
      if (tvGenModel == null) {
        break missingId;
      }

      id = R.id.x9;
      AppCompatTextView tvGenModelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGenModelDesc == null) {
        break missingId;
      }

      // Casting rootView again yields the same reference as llGenModel1.
      return new ItemAiVideoStyleBinding((ConstraintLayout) rootView, llGenModel1, tvGenModel,
          tvGenModelDesc);
    }
    // Only u9 or x9 can be named here, since those are the only lookups that break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
