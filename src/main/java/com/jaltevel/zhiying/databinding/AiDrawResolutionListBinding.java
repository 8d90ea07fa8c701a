/*
 * Inflates or wraps the ai_draw_resolution_list layout, holding its root LinearLayout, a
 * RecyclerView and a close ImageView. The inflate overloads funnel into bind, which checks the two
 * children in a fixed order and builds the binding only if both are found. The root is cast, so a
 * root of another type fails with ClassCastException.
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

public final class AiDrawResolutionListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView bottomListView;

  @NonNull
  public final ImageView popupClose;

  public AiDrawResolutionListBinding(@NonNull LinearLayout rootView,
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
  public static AiDrawResolutionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiDrawResolutionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a non-null parent supply layout parameters; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.ai_draw_resolution_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiDrawResolutionListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first missing view;
    // for example, if bottomListView is found but popupClose is not, the message names popupClose.
    missingId: {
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

      return new AiDrawResolutionListBinding((LinearLayout) rootView, bottomListView, popupClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
