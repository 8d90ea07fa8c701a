/*
 * Wraps one inflated purchase-item layout and exposes its eleven views as final fields, so callers
 * can set prices, texts and images without looking views up again. A caller either uses one of the
 * two inflate methods, which both end in bind, or passes an already inflated root straight to
 * bind. bind looks up ten children by ID in a fixed order and throws with the resource name of the
 * first one it cannot find. If all ten are found, it builds the binding around the root cast to
 * ConstraintLayout, and the object then keeps no other state.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

public final class ItemBuyScoreBinding implements ViewBinding {
  /**
   * The same object that bind received and getRoot returns; it is not one of the ten looked-up
   * children.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView discountIcon;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView giftScoreText;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceUnitText;

  @NonNull
  public final TextView vipTitleText;

  @NonNull
  public final View bottomView;

  @NonNull
  public final View discountView;

  @NonNull
  public final View vipBgView;

  /**
   * Stores each reference exactly as given and checks nothing, so only bind guarantees that all of
   * them come from one layout and are non-null.
   */
  public ItemBuyScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDiscount, @NonNull TextView tvDiscount,
      @NonNull TextView tvGiftScore, @NonNull TextView tvOldPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvVipTitle, @NonNull View viewBottom,
      @NonNull View viewDiscount, @NonNull View viewVipBg) {
    this.rootView = rootView;
    this.discountIcon = ivDiscount;
    this.discountText = tvDiscount;
    this.giftScoreText = tvGiftScore;
    this.oldPriceText = tvOldPrice;
    this.priceText = tvPrice;
    this.priceUnitText = tvPriceUnit;
    this.vipTitleText = tvVipTitle;
    this.bottomView = viewBottom;
    this.discountView = viewDiscount;
    this.vipBgView = viewVipBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot resolve the root's layout_* attributes against a
    // parent, so they take effect only once the view is added to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, because inflating with true would return the parent rather than
    // the layout root, and bind needs the root; the parent, when given, still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.w2, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyScoreBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // A null lookup breaks out of this block to the throw below, and reaching the end of the block
    // returns instead. For example, if R.id.j3 and R.id.i9 are found but R.id.A9 is not, id is
    // left as R.id.A9 and the message names that resource.
    missingId: {
      id = R.id.j3;
      // findChildViewById searches the root's descendants but never the root itself, and returns
      // null when the root is not a ViewGroup.
      AppCompatImageView ivDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscount == null) {
        break missingId;
      }

      id = R.id.i9;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.A9;
      TextView tvGiftScore = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftScore == null) {
        break missingId;
      }

      id = R.id.na;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.ua;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.va;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.Kb;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      id = R.id.sc;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.yc;
      View viewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscount == null) {
        break missingId;
      }

      id = R.id.md;
      View viewVipBg = ViewBindings.findChildViewById(rootView, id);
      if (viewVipBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and that check
      // comes only after all ten children have been found.
      return new ItemBuyScoreBinding((ConstraintLayout) rootView, ivDiscount, tvDiscount,
          tvGiftScore, tvOldPrice, tvPrice, tvPriceUnit, tvVipTitle, viewBottom, viewDiscount,
          viewVipBg);
    }
    // getResourceName turns the numeric ID into its package:type/name form, which gives a readable
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
