/*
 * Gives typed access to the views of layout R.layout.f0: a ConstraintLayout root holding a
 * RecyclerView, a SmartRefreshLayout, a TitleView and a plain View. Either inflate the layout
 * through inflate, which forwards the new root to bind, or call bind on an existing root. bind
 * fails with an exception naming the first required view it cannot find.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActScoreDetailBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final View statusView;

  /**
   * Views arrive by position in field order, and the constructor call at the end of bind relies on
   * that order.
   */
  public ActScoreDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvScoreDetail, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TitleView titleBar, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.recyclerView = rvScoreDetail;
    this.smartRefresh = smartRefreshLayout;
    this.titleBar = titleBar;
    this.statusView = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActScoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with attachToRoot false lets the root take the parent's layout params
   * without being added. The explicit addView then attaches it, which requires parent to be
   * non-null.
   */
  @NonNull
  public static ActScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.f0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActScoreDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order R.id.m7, R.id.a8, R.id.v8, R.id.gd, searching below the root's
    // children. Each break skips the return with id still holding the failed lookup. For example,
    // a layout lacking R.id.v8 reports v8, and gd is never looked up.
    missingId: {
      id = R.id.m7;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.a8;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.v8;
      TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.gd;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      return new ActScoreDetailBinding((ConstraintLayout) rootView, recyclerView, smartRefresh,
          titleBar, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
