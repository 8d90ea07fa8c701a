/*
 * Gives the style-record fragment typed access to its root ConstraintLayout, a RecyclerView and an
 * AndroidX SwipeRefreshLayout, unlike the other bindings here, which use SmartRefreshLayout.
 * inflate creates the view tree from its layout and passes it to bind. bind resolves the list,
 * then the swipe layout, and builds the binding only when both exist.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

public final class FragVideoStyleRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView styleRecordList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public FragVideoStyleRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvVideoRecord, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.root = rootView;
    this.styleRecordList = rvVideoRecord;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragVideoStyleRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragVideoStyleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.S1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragVideoStyleRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.A7;
      // findChildViewById returns null when no descendant has the id; a descendant that has the id
      // but is of another class fails with ClassCastException at this assignment instead.
      RecyclerView rvVideoRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoRecord == null) {
        break missingId;
      }

      id = R.id.j8;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new FragVideoStyleRecordBinding((ConstraintLayout) rootView, rvVideoRecord,
          swipeRefresh);
    }
    // Reached only through a break, so id holds the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
