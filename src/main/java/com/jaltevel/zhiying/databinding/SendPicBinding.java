/*
 * Gives typed access to the send_pic layout: a RelativeLayout root holding a RoundedImageView from
 * the makeramen library and a LinearLayout. Both inflate overloads delegate to bind, which looks
 * up the two children by ID and builds the binding only when both exist.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class SendPicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView pic;

  @NonNull
  public final LinearLayout picL;

  public SendPicBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView pic,
      @NonNull LinearLayout picL) {
    this.rootView = rootView;
    this.pic = pic;
    this.picL = picL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach, so root is the layout root. Parent still supplies layout
    // params, and attaching below needs parent to be non-null.
    View root = inflater.inflate(R.layout.send_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendPicBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // pic is checked before picL, so when both are missing the message names pic.
      id = R.id.pic;
      RoundedImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.picL;
      LinearLayout picL = ViewBindings.findChildViewById(rootView, id);
      if (picL == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new SendPicBinding((RelativeLayout) rootView, pic, picL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
