/*
 * Binds the video-creation fragment layout to typed fields for its root ConstraintLayout, a
 * RecyclerView and a SmartRefreshLayout. Construction normally goes through inflate and then bind,
 * which finds both children by id in the given root. If either is absent, bind throws a
 * NullPointerException naming the first absent one instead of returning a partial binding.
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

public final class FragVideoCreateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView videoCreateList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragVideoCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvVideoCreate, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.root = rootView;
    this.videoCreateList = rvVideoCreate;
    this.refreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragVideoCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragVideoCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.R1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragVideoCreateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Uses the same two ids and the same lookup order as FragmentAiPersonBinding, so both
      // layouts' list and refresh views are found the same way; only the inflated layout differs.
      id = R.id.y7;
      RecyclerView rvVideoCreate = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoCreate == null) {
        break missingId;
      }

      id = R.id.a8;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view exception.
      return new FragVideoCreateBinding((ConstraintLayout) rootView, rvVideoCreate, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
