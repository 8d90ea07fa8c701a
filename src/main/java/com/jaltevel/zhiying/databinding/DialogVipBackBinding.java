/*
 * Gives typed access to the fourteen required children of the dialog_vip_back layout, most of them
 * AppCompat image and text views, plus one ConstraintLayout Group. Both inflate overloads inflate
 * the layout and call bind. bind resolves the children one after another, stops at the first
 * missing id and reports it through the exception at the end. The resulting object exposes every
 * child through a public final field and the ConstraintLayout root through getRoot.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

public final class DialogVipBackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView buyVipButton;

  /**
   * A ConstraintLayout Group draws nothing of its own. Its visibility is applied to all the views
   * it references, so changing it shows or hides those views together.
   */
  @NonNull
  public final Group couponGroup;

  @NonNull
  public final AppCompatImageView bgImage;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatImageView quanImage;

  @NonNull
  public final AppCompatImageView rightsImage;

  @NonNull
  public final AppCompatTextView discountText;

  @NonNull
  public final AppCompatTextView discountTipsText;

  @NonNull
  public final AppCompatTextView quanPriceText;

  @NonNull
  public final AppCompatTextView tipsText;

  @NonNull
  public final AppCompatTextView topTipsText;

  @NonNull
  public final View bgView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final AppCompatImageView blackTopImage;

  /**
   * Takes the fourteen children in the same order that bind resolves them. The constructor does no
   * checks of its own, so a direct caller must pass non-null views from one inflated tree.
   */
  public DialogVipBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView buyVipButton, @NonNull Group couponGroup,
      @NonNull AppCompatImageView bgImage, @NonNull AppCompatImageView closeButton,
      @NonNull AppCompatImageView quanImage, @NonNull AppCompatImageView rightsImage,
      @NonNull AppCompatTextView discountText, @NonNull AppCompatTextView discountTipsText,
      @NonNull AppCompatTextView quanPriceText, @NonNull AppCompatTextView tipsText,
      @NonNull AppCompatTextView topTipsText, @NonNull View bgView, @NonNull View bottomView,
      @NonNull AppCompatImageView blackTopImage) {
    this.rootView = rootView;
    this.buyVipButton = buyVipButton;
    this.couponGroup = couponGroup;
    this.bgImage = bgImage;
    this.closeButton = closeButton;
    this.quanImage = quanImage;
    this.rightsImage = rightsImage;
    this.discountText = discountText;
    this.discountTipsText = discountTipsText;
    this.quanPriceText = quanPriceText;
    this.tipsText = tipsText;
    this.topTipsText = topTipsText;
    this.bgView = bgView;
    this.bottomView = bottomView;
    this.blackTopImage = blackTopImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. attachToRoot stays false so that the inflated
    // root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.dialog_vip_back, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent. Otherwise addView is called on null and throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipBackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The ids are checked in alphabetical order, from btn_buy_vip through vip_black_top, which
    // matches the constructor's argument order.
    missingId: {
      id = R.id.btn_buy_vip;
      AppCompatTextView buyVipButton = ViewBindings.findChildViewById(rootView, id);
      if (buyVipButton == null) {
        break missingId;
      }

      id = R.id.group_coupon;
      // A Group is itself a View with an id in the tree, so it is found the same way as the
      // visible children.
      Group couponGroup = ViewBindings.findChildViewById(rootView, id);
      if (couponGroup == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iv_quan;
      AppCompatImageView quanImage = ViewBindings.findChildViewById(rootView, id);
      if (quanImage == null) {
        break missingId;
      }

      id = R.id.iv_rights;
      AppCompatImageView rightsImage = ViewBindings.findChildViewById(rootView, id);
      if (rightsImage == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      AppCompatTextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.tv_discount_tips;
      AppCompatTextView discountTipsText = ViewBindings.findChildViewById(rootView, id);
      if (discountTipsText == null) {
        break missingId;
      }

      id = R.id.tv_quan_price;
      AppCompatTextView quanPriceText = ViewBindings.findChildViewById(rootView, id);
      if (quanPriceText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.tv_top_tips;
      AppCompatTextView topTipsText = ViewBindings.findChildViewById(rootView, id);
      if (topTipsText == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor below means all fourteen ids were found
      // under this root.
      id = R.id.vip_black_top;
      AppCompatImageView blackTopImage = ViewBindings.findChildViewById(rootView, id);
      if (blackTopImage == null) {
        break missingId;
      }

      return new DialogVipBackBinding((ConstraintLayout) rootView, buyVipButton, couponGroup,
          bgImage, closeButton, quanImage, rightsImage, discountText, discountTipsText,
          quanPriceText, tipsText, topTipsText, bgView, bottomView, blackTopImage);
    }
    // Because id is updated before each lookup, the message names exactly the first absent view.
    // For example, when only tv_top_tips is missing, the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
