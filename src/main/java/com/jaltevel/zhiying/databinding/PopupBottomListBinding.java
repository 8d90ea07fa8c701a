/*
 * Gives typed access to the popup_bottom_list layout: a LinearLayout root holding a RecyclerView
 * and an ImageView found by id. The inflate overloads inflate without attaching, optionally add
 * the root to a parent, and then delegate to bind. bind throws on the first missing child and
 * names it by its resource name.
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

public final class PopupBottomListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Only the reference is held here; adapter and layout manager are set elsewhere.
   */
  @NonNull
  public final RecyclerView bottomListView;

  @NonNull
  public final ImageView popupClose;

  public PopupBottomListBinding(@NonNull LinearLayout rootView,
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
  public static PopupBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the LinearLayout itself, which bind needs as
    // its search root.
    View root = inflater.inflate(R.layout.popup_bottom_list, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBottomListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If bottom_list_view is missing, bind stops there and reports it even when popup_close is
    // missing too.
    missingId: {
      id = R.id.bottom_list_view;
      RecyclerView bottomListView = ViewBindings.findChildViewById(rootView, id);
      if (bottomListView == null) {
        break missingId;
      }

      id = R.id.popup_close;
      ImageView popupClose = ViewBindings.findChildViewById(rootView, id);
      if (popupClose == null) {
        break missingId;
      }

      // The LinearLayout cast happens last, after both lookups succeed.
      return new PopupBottomListBinding((LinearLayout) rootView, bottomListView, popupClose);
    }
    // Turns the recorded id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
