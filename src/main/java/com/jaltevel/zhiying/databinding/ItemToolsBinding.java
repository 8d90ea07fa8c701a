/*
 * Binds a tool list item: a ConstraintLayout root holding ivFuncDesc, ivToolIcon, tvToolName and
 * two plain views, viewIconEnd and viewStart. bind looks the five children up by id in that order
 * and builds the binding only when every lookup succeeds. Otherwise it throws NullPointerException
 * with the first missing view's resource name. The two inflate overloads differ only in whether a
 * parent is supplied and the root attached.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

public final class ItemToolsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFuncDesc;

  /**
   * Declared as a plain ImageView, unlike ivFuncDesc, so the layout may use any ImageView subclass
   * for this id.
   */
  @NonNull
  public final ImageView ivToolIcon;

  @NonNull
  public final TextView tvToolName;

  @NonNull
  public final View viewIconEnd;

  @NonNull
  public final View viewStart;

  public ItemToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFuncDesc, @NonNull ImageView ivToolIcon,
      @NonNull TextView tvToolName, @NonNull View viewIconEnd, @NonNull View viewStart) {
    this.rootView = rootView;
    this.ivFuncDesc = ivFuncDesc;
    this.ivToolIcon = ivToolIcon;
    this.tvToolName = tvToolName;
    this.viewIconEnd = viewIconEnd;
    this.viewStart = viewStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached by addView only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivFuncDesc;
      AppCompatImageView ivFuncDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivFuncDesc == null) {
        break missingId;
      }

      id = R.id.ivToolIcon;
      ImageView ivToolIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToolIcon == null) {
        break missingId;
      }

      id = R.id.tvToolName;
      TextView tvToolName = ViewBindings.findChildViewById(rootView, id);
      if (tvToolName == null) {
        break missingId;
      }

      id = R.id.viewIconEnd;
      View viewIconEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewIconEnd == null) {
        break missingId;
      }

      // The last lookup; passing it means all five children were found.
      id = R.id.viewStart;
      View viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemToolsBinding((ConstraintLayout) rootView, ivFuncDesc, ivToolIcon, tvToolName,
          viewIconEnd, viewStart);
    }
    // id names the view whose lookup failed, for example R.id.tvToolName when the first two were
    // found and the third was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
