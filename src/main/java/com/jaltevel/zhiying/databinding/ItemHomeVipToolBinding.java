/*
 * Keeps the item_home_vip_tool root together with its three children: two image views and one text
 * view. inflate creates the tree and passes its root to bind. bind resolves the children in field
 * order and stops at the first one missing, throwing an exception that carries its resource name.
 * On success every field is non-null and stays fixed for the life of the instance.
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

public final class ItemHomeVipToolBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final AppCompatImageView ivToolIcon;

  @NonNull
  public final AppCompatTextView tvToolName;

  public ItemHomeVipToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTag, @NonNull AppCompatImageView ivToolIcon,
      @NonNull AppCompatTextView tvToolName) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.ivToolIcon = ivToolIcon;
    this.tvToolName = tvToolName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVipToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root has no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVipToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Adding to it is a separate step, taken only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_vip_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVipToolBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id.
    int id;
    // Because id is reassigned just before each search, it holds the failing id after a break. If
    // ivTag and ivToolIcon are found but tvToolName is not, the message names tvToolName.
    missingId: {
      id = R.id.ivTag;
      AppCompatImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ivToolIcon;
      AppCompatImageView ivToolIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToolIcon == null) {
        break missingId;
      }

      id = R.id.tvToolName;
      AppCompatTextView tvToolName = ViewBindings.findChildViewById(rootView, id);
      if (tvToolName == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemHomeVipToolBinding((ConstraintLayout) rootView, ivTag, ivToolIcon, tvToolName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
