/*
 * Binds the tree of R.layout.A1, a ConstraintLayout holding a RecyclerView and a
 * SmartRefreshLayout, to typed fields. inflate creates the tree and hands it to bind. bind
 * resolves the list first and then the refresh layout, and throws on the first one missing. An
 * instance exists only when both views were found.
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

public final class FragAiImageDrawBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  public FragAiImageDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView imageList, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.imageList = imageList;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAiImageDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAiImageDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so its layout params apply, and it is added below
    // only if requested. A null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.A1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAiImageDrawBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The list is looked up under X6 and the refresh layout under a8. If X6 is missing, the
      // break happens before a8 is tried, so the message names X6.
      id = R.id.X6;
      RecyclerView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.a8;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, which throws ClassCastException for any other
      // root type.
      return new FragAiImageDrawBinding((ConstraintLayout) rootView, imageList, smartRefresh);
    }
    // The failing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
