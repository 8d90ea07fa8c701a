/*
 * Gives typed access to the views of the receive_pic layout: a LinearLayout root holding a
 * SmallActionView, a LinearLayout and a RoundedImageView from the makeramen library. Both inflate
 * overloads create the tree and finish in bind, which resolves the three children by ID and throws
 * naming the first one that is absent.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.SmallActionView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ReceivePicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmallActionView downloadBtn;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final RoundedImageView pic;

  public ReceivePicBinding(@NonNull LinearLayout rootView, @NonNull SmallActionView downloadBtn,
      @NonNull LinearLayout llAction, @NonNull RoundedImageView pic) {
    this.rootView = rootView;
    this.downloadBtn = downloadBtn;
    this.llAction = llAction;
    this.pic = pic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves the root detached.
   */
  @NonNull
  public static ReceivePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceivePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so root is the layout root. When attachToParent is true it is
    // added to parent by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.receive_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceivePicBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Order decides the error: with downloadBtn present but both llAction and pic missing, the
      // exception names llAction.
      id = R.id.downloadBtn;
      SmallActionView downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.llAction;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.pic;
      RoundedImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ReceivePicBinding((LinearLayout) rootView, downloadBtn, llAction, pic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
