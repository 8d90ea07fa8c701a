/*
 * Inflates or wraps the item_remove_watermark_result layout and exposes its root ConstraintLayout
 * and two child image views as final fields. Both inflate overloads end in bind. bind looks up
 * iv_select, then iv_tool, and either builds the binding or throws naming the first ID it could
 * not find.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemRemoveWatermarkResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final RoundedImageView toolImage;

  public ItemRemoveWatermarkResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelect, @NonNull RoundedImageView ivTool) {
    this.rootView = rootView;
    this.selectImage = ivSelect;
    this.toolImage = ivTool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemoveWatermarkResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemoveWatermarkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. The view is added below only on request, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_remove_watermark_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemoveWatermarkResultBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the block with id still holding the ID just searched for. For example, if
    // iv_select is found and iv_tool is not, id is R.id.iv_tool and the exception names that
    // resource.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_tool;
      RoundedImageView ivTool = ViewBindings.findChildViewById(rootView, id);
      if (ivTool == null) {
        break missingId;
      }

      return new ItemRemoveWatermarkResultBinding((ConstraintLayout) rootView, ivSelect, ivTool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
