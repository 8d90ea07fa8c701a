/*
 * Binds the special tool item layout, a ConstraintLayout root holding one image view, ivTool.
 * inflate builds the view tree and bind looks the image up by id, returning a binding or throwing
 * if it is absent.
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

public final class ItemSpecialToolBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTool;

  public ItemSpecialToolBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTool) {
    this.rootView = rootView;
    this.ivTool = ivTool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_special_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialToolBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so the code after the labeled block can report which view was
    // missing; with only ivTool required, it is always that id.
    int id;
    missingId: {
      id = R.id.ivTool;
      ImageView ivTool = ViewBindings.findChildViewById(rootView, id);
      if (ivTool == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast fails.
      return new ItemSpecialToolBinding((ConstraintLayout) rootView, ivTool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
