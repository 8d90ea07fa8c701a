/*
 * Binds item_share_select: a LinearLayout root with an ImageView and a TextView, exposed as image
 * and nameText. The root is also exposed as popupGroup. inflate creates the view, optionally
 * attaches it, and calls bind. bind looks up image_view, then name, and throws naming the first
 * one missing.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

public final class ItemShareSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout popupGroup;

  public ItemShareSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView name, @NonNull LinearLayout popupItemGroup) {
    this.rootView = rootView;
    this.image = image;
    this.nameText = name;
    this.popupGroup = popupItemGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The addView below attaches the view and requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_share_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If image_view is missing, the break leaves id as R.id.image_view, and name is never looked
      // up.
      id = R.id.image_view;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // popupGroup is the root itself, cast rather than searched for, so it never triggers the
      // missing-ID path. rootView and popupGroup are the same LinearLayout object, and a root of
      // another type throws ClassCastException here.
      LinearLayout popupGroup = (LinearLayout) rootView;

      return new ItemShareSelectBinding((LinearLayout) rootView, image, name, popupGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
