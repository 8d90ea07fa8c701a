/*
 * Inflates or wraps the ai_draw_style_list layout, holding its root LinearLayout, a RecyclerView
 * and a close ImageView. bind checks both children in order, bottomListView then popupClose, and
 * either builds the binding or throws a NullPointerException naming the first child it could not
 * find.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

public final class AiDrawStyleListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView bottomListView;

  @NonNull
  public final ImageView popupClose;

  public AiDrawStyleListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bottomListView, @NonNull ImageView popupClose) {
    this.rootView = rootView;
    this.bottomListView = bottomListView;
    this.popupClose = popupClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiDrawStyleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiDrawStyleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false so parent only supplies layout parameters; the
    // explicit addView below then attaches the root, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.ai_draw_style_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiDrawStyleListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before each lookup and never reset, so whatever value it holds at the
      // break identifies the view that was missing.
      id = R.id.bottomListView;
      RecyclerView bottomListView = ViewBindings.findChildViewById(rootView, id);
      if (bottomListView == null) {
        break missingId;
      }

      id = R.id.popupClose;
      ImageView popupClose = ViewBindings.findChildViewById(rootView, id);
      if (popupClose == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after both children are found.
      return new AiDrawStyleListBinding((LinearLayout) rootView, bottomListView, popupClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
