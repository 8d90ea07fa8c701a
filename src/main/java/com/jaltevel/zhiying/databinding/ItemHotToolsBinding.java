/*
 * Binds item_hot_tools, a ConstraintLayout root holding one RoundedImageView from the makeramen
 * library. inflate produces the tree and bind finds the image by id. As a result, an instance
 * built through bind always has both views set, and it fails with a named id otherwise.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHotToolsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivHotTool;

  public ItemHotToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivHotTool) {
    this.rootView = rootView;
    this.ivHotTool = ivHotTool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only contributes layout params. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_hot_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotToolsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id.
    int id;
    // id is set before the search, so after the break it holds R.id.ivHotTool, the one view this
    // layout must contain.
    missingId: {
      id = R.id.ivHotTool;
      RoundedImageView ivHotTool = ViewBindings.findChildViewById(rootView, id);
      if (ivHotTool == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top element is a
      // ConstraintLayout.
      return new ItemHotToolsBinding((ConstraintLayout) rootView, ivHotTool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
