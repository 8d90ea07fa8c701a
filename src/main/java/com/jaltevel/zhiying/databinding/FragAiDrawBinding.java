/*
 * Binds the tree of R.layout.x1, a RelativeLayout holding a RecyclerView, a Button and a
 * SwipeRefreshLayout, to typed fields. inflate builds the tree and hands it to bind. bind looks up
 * each required child by id in a fixed order and stops at the first one missing. The constructor
 * only stores what bind found, so every instance holds non-null views.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

public final class FragAiDrawBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final Button newCreateBtn;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public FragAiDrawBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView listView,
      @NonNull Button newCreateBtn, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.listView = listView;
    this.newCreateBtn = newCreateBtn;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAiDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAiDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and it is attached below on request. A null parent
    // with attachToParent true fails with NullPointerException in addView.
    View root = inflater.inflate(R.layout.x1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAiDrawBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in the order P4, r5, j8. id is reassigned before each one, so a break leaves
      // it on the failing id. For example, if P4 is found but r5 is not, the message names r5 and
      // j8 is never searched.
      id = R.id.P4;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.r5;
      Button newCreateBtn = ViewBindings.findChildViewById(rootView, id);
      if (newCreateBtn == null) {
        break missingId;
      }

      id = R.id.j8;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three children are found. A root of
      // another type throws ClassCastException here.
      return new FragAiDrawBinding((RelativeLayout) rootView, listView, newCreateBtn,
          swipeRefresh);
    }
    // getResourceName turns the int id into its resource name, so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
