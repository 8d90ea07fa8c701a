/*
 * View binding for a RelativeLayout-rooted layout with a RecyclerView, a SwipeRefreshLayout, a
 * button and a title bar; bind resolves all four by id and throws on the first one missing, naming
 * its resource.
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
import com.jaltevel.zhiying.view.TitleView;

public final class ActAiDrawDoorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final Button newCreateBtn;

  /**
   * SwipeRefreshLayout from androidx offers a pull-to-refresh gesture over its content.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TitleView title;

  public ActAiDrawDoorBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView listView,
      @NonNull Button newCreateBtn, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TitleView title) {
    this.rootView = rootView;
    this.listView = listView;
    this.newCreateBtn = newCreateBtn;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAiDrawDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAiDrawDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout's top view rather than the parent; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.e, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAiDrawDoorBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is list, button, refresh layout, title; when several are missing, only the
    // first in this order is reported.
    missingId: {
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

      id = R.id.k8;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Same id as the title in the chat binding; lookups search only this rootView, so the ids do
      // not conflict.
      id = R.id.u8;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout top view; other root types throw ClassCastException.
      return new ActAiDrawDoorBinding((RelativeLayout) rootView, listView, newCreateBtn,
          swipeRefresh, title);
    }
    // getResourceName converts the numeric id to package:id/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
