/*
 * Binds a ConstraintLayout row with two AppCompatTextViews, tvPermissionName and tvPermissionTips.
 * inflate builds the tree from R.layout.d3 and runs bind on it. bind finds R.id.dc and then
 * R.id.ec. It either returns a fully populated binding or throws, naming the first absent id.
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

public final class ItemPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvPermissionName;

  @NonNull
  public final AppCompatTextView tvPermissionTips;

  /**
   * Stores the views without checking them; bind performs the null checks before calling it.
   */
  public ItemPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvPermissionName, @NonNull AppCompatTextView tvPermissionTips) {
    this.rootView = rootView;
    this.tvPermissionName = tvPermissionName;
    this.tvPermissionTips = tvPermissionTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attachToParent true adds the root afterwards and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.d3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for the message: if both dc and ec are missing, id still equals dc at the
      // break.
      id = R.id.dc;
      AppCompatTextView tvPermissionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionName == null) {
        break missingId;
      }

      id = R.id.ec;
      AppCompatTextView tvPermissionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTips == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise ClassCastException.
      return new ItemPermissionBinding((ConstraintLayout) rootView, tvPermissionName,
          tvPermissionTips);
    }
    // id holds dc or ec, depending on which lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
