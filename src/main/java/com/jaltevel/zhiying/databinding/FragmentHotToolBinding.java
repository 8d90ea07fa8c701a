/*
 * Gathers a layout's tool list and its refresh container into one object. bind looks up the
 * RecyclerView and then the SmartRefreshLayout under the root. It either stores both with the root
 * cast to ConstraintLayout or throws a NullPointerException that names the first id not found.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHotToolBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHotTool;

  /**
   * Typed as SmartRefreshLayout, so refresh state can be driven directly through this field.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  public FragmentHotToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHotTool, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.rvHotTool = rvHotTool;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; attachment happens in the branch below, which calls
    // addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.c2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotToolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.F7;
      RecyclerView rvHotTool = ViewBindings.findChildViewById(rootView, id);
      if (rvHotTool == null) {
        break missingId;
      }

      // Same R.id.a8 as in FragmentDrawVideoBinding; each bind searches only its own root, so the
      // two layouts can share this id.
      id = R.id.a8;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Reached only when both views exist; a root that is not a ConstraintLayout makes the cast
      // throw.
      return new FragmentHotToolBinding((ConstraintLayout) rootView, rvHotTool, smartRefreshLayout);
    }
    // Builds the message from id, which still holds the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
