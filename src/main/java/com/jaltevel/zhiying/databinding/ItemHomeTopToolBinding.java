/*
 * Binds the item_home_top_tool layout, which has a ConstraintLayout root and one image child.
 * inflate creates the tree and delegates to bind. bind finds the child by id and throws if it is
 * absent, so ivTool is never null in a built instance.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

public final class ItemHomeTopToolBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTool;

  public ItemHomeTopToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTool) {
    this.rootView = rootView;
    this.ivTool = ivTool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTopToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTopToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only shapes the layout params. The manual addView runs
    // only when attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.item_home_top_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTopToolBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id.
    int id;
    // With a single lookup, the only id that can remain when the block is left early is
    // R.id.ivTool.
    missingId: {
      id = R.id.ivTool;
      AppCompatImageView ivTool = ViewBindings.findChildViewById(rootView, id);
      if (ivTool == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemHomeTopToolBinding((ConstraintLayout) rootView, ivTool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
