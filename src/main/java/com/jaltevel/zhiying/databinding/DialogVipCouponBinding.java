/*
 * Binds the dialog_vip_coupon layout: a ConstraintLayout root holding two AppCompatImageViews and
 * a PAGView from the libpag library, which plays PAG animation files. The layout is inflated by
 * either inflate overload and passed to bind. bind finds all three children, or it throws an
 * exception naming the first one that is absent.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

import org.libpag.PAGView;

public final class DialogVipCouponBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView couponImage;

  /**
   * Holds the view only. Nothing in this class loads or plays an animation, so that is left to the
   * code using the binding.
   */
  @NonNull
  public final PAGView couponAnimation;

  @NonNull
  public final AppCompatImageView receiveImage;

  public DialogVipCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView couponImage, @NonNull PAGView couponAnimation,
      @NonNull AppCompatImageView receiveImage) {
    this.rootView = rootView;
    this.couponImage = couponImage;
    this.couponAnimation = couponAnimation;
    this.receiveImage = receiveImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps default layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_vip_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipCouponBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_coupon;
      AppCompatImageView couponImage = ViewBindings.findChildViewById(rootView, id);
      if (couponImage == null) {
        break missingId;
      }

      // PAGView is a View subclass, so the same id lookup finds it. If pag_view in the layout were
      // another class, this assignment would fail with ClassCastException.
      id = R.id.pag_view;
      PAGView couponAnimation = ViewBindings.findChildViewById(rootView, id);
      if (couponAnimation == null) {
        break missingId;
      }

      id = R.id.receive_coupon_image_view;
      AppCompatImageView receiveImage = ViewBindings.findChildViewById(rootView, id);
      if (receiveImage == null) {
        break missingId;
      }

      return new DialogVipCouponBinding((ConstraintLayout) rootView, couponImage, couponAnimation,
          receiveImage);
    }
    // id holds the id that failed. If iv_coupon exists but pag_view does not, the message ends
    // with pag_view's full resource name, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
