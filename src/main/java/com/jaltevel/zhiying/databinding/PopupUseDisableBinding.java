/*
 * Gives typed access to the views of the popup_use_disable layout: a LinearLayout root holding
 * three RelativeLayouts and an ImageView. Both inflate overloads end in bind, which resolves the
 * four children by ID and fails on the first one that is absent, so an instance returned by bind
 * has every field set.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

public final class PopupUseDisableBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout buySingleBtn;

  @NonNull
  public final RelativeLayout memberBtn;

  @NonNull
  public final ImageView popupClose;

  @NonNull
  public final RelativeLayout shareBtn;

  public PopupUseDisableBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout buySingleBtn, @NonNull RelativeLayout memberBtn,
      @NonNull ImageView popupClose, @NonNull RelativeLayout shareBtn) {
    this.rootView = rootView;
    this.buySingleBtn = buySingleBtn;
    this.memberBtn = memberBtn;
    this.popupClose = popupClose;
    this.shareBtn = shareBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds an unattached tree with no parent layout params, by delegating with null and false.
   */
  @NonNull
  public static PopupUseDisableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUseDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. When attaching is asked
    // for, the root is added by hand below, which throws if parent is null.
    View root = inflater.inflate(R.layout.popup_use_disable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUseDisableBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Checked in the order buySingleBtn, memberBtn, popupClose, shareBtn. If both memberBtn and
      // shareBtn are missing, the message names memberBtn because the block is left at its check.
      id = R.id.buySingleBtn;
      RelativeLayout buySingleBtn = ViewBindings.findChildViewById(rootView, id);
      if (buySingleBtn == null) {
        break missingId;
      }

      id = R.id.memberBtn;
      RelativeLayout memberBtn = ViewBindings.findChildViewById(rootView, id);
      if (memberBtn == null) {
        break missingId;
      }

      id = R.id.popupClose;
      ImageView popupClose = ViewBindings.findChildViewById(rootView, id);
      if (popupClose == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      RelativeLayout shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens only after all four children are found.
      return new PopupUseDisableBinding((LinearLayout) rootView, buySingleBtn, memberBtn,
          popupClose, shareBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
