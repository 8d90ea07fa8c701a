/*
 * Wraps the special-effects fragment's view tree and its two required children, a RecyclerView and
 * a SmartRefreshLayout, in one object. Callers either go through inflate, which builds the tree
 * and hands it to bind, or pass an existing tree straight to bind. bind looks up each child by id
 * and then either builds the binding or throws, naming the first id it could not find.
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

public final class FragSpecialEffectsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores the views as given, with no checks; bind is the path that makes sure they are non-null
   * and come from one tree.
   */
  public FragSpecialEffectsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvImage, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.root = rootView;
    this.imageList = rvImage;
    this.refreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragSpecialEffectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSpecialEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params while leaving attachment to the next step, so a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.P1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSpecialEffectsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.X6;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.a8;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragSpecialEffectsBinding((ConstraintLayout) rootView, rvImage, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
