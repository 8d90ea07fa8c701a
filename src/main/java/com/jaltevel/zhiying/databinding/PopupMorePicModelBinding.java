/*
 * Gives typed access to the views of the popup_more_pic_model layout: a LinearLayout root with a
 * RecyclerView, an ImageView and a Button. Both inflate overloads build the tree and pass it to
 * bind, which finds each child by ID and constructs the instance. A caller that already has an
 * inflated root can call bind directly.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

public final class PopupMorePicModelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ImageView popupClose;

  @NonNull
  public final Button submit;

  public PopupMorePicModelBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView listView,
      @NonNull ImageView popupClose, @NonNull Button submit) {
    this.rootView = rootView;
    this.listView = listView;
    this.popupClose = popupClose;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static PopupMorePicModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMorePicModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, not the parent. Here parent
    // only supplies layout params, and a true attachToParent needs it to be non-null.
    View root = inflater.inflate(R.layout.popup_more_pic_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMorePicModelBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss: if listView is found but popupClose
      // is not, id holds R.id.popupClose on leaving the block.
      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.popupClose;
      ImageView popupClose = ViewBindings.findChildViewById(rootView, id);
      if (popupClose == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new PopupMorePicModelBinding((LinearLayout) rootView, listView, popupClose, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
