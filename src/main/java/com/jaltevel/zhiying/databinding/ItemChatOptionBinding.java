/*
 * Binds a ConstraintLayout item made of an icon, a label and a background view, keeping each one
 * in a final field after a single lookup. Both inflate overloads create the root and delegate to
 * bind, and bind also accepts a view inflated elsewhere. bind checks the three children in order
 * and throws with the resource name of the first missing one. Otherwise it casts the root and
 * builds the binding.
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

public final class ItemChatOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView optionIcon;

  @NonNull
  public final AppCompatTextView optionNameText;

  @NonNull
  public final View optionBgView;

  /**
   * Stores the views as given; nothing here checks that they belong together, which bind ensures
   * by finding them under one root.
   */
  public ItemChatOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivOptionIcon, @NonNull AppCompatTextView tvOptionName,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.optionIcon = ivOptionIcon;
    this.optionNameText = tvOptionName;
    this.optionBgView = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the inflater's return value as the layout root by never attaching during inflation;
    // addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.z2, parent, false);
    // Assumes a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatOptionBinding bind(@NonNull View rootView) {
    int id;
    // The first null result breaks to the throw with id naming that view. For example, a missing
    // R.id.pa stops the scan before R.id.rc is searched.
    missingId: {
      id = R.id.D3;
      AppCompatImageView ivOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionIcon == null) {
        break missingId;
      }

      id = R.id.pa;
      // The result is cast to AppCompatTextView, so a plain view under this ID throws
      // ClassCastException instead of being treated as missing.
      AppCompatTextView tvOptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionName == null) {
        break missingId;
      }

      id = R.id.rc;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ItemChatOptionBinding((ConstraintLayout) rootView, ivOptionIcon, tvOptionName,
          viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
