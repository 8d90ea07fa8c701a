/*
 * Binds a purchase-item layout to eleven final view fields, looking up the same ten child IDs as
 * ItemBuyScoreBinding but inflating a different layout resource. Both inflate overloads inflate
 * the root and then pass it to bind, and bind can also be called directly on a view inflated
 * elsewhere. The checks run in a fixed order, and the first missing child stops bind with an
 * exception that carries its resource name. Otherwise the root is cast to ConstraintLayout and
 * every reference is stored once and never reassigned.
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

public final class ItemBuyVipBinding implements ViewBinding {
  /**
   * Is the view given to bind, so getRoot hands back exactly what was bound.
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
   * Assigns the arguments without validation; callers who bypass bind are responsible for passing
   * matching, non-null views.
   */
  public ItemBuyVipBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root's layout_* attributes are not applied until
    // the view is later placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because the inflater would otherwise
    // return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.x2, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyVipBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the ID that caused a break is still here when the error is
    // built.
    int id;
    // Ten lookups run top to bottom inside this labeled block; the first null jumps to the throw.
    // If only R.id.md were missing, the nine earlier lookups would succeed and the message would
    // name R.id.md.
    missingId: {
      id = R.id.j3;
      // The generic lookup is cast to the declared type, so a view with this ID but a different
      // class raises ClassCastException rather than returning null.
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

      // The root must be a ConstraintLayout; any other type fails at this cast, which runs only
      // once all ten children exist.
      return new ItemBuyVipBinding((ConstraintLayout) rootView, ivDiscount, tvDiscount, tvGiftScore,
          tvOldPrice, tvPrice, tvPriceUnit, tvVipTitle, viewBottom, viewDiscount, viewVipBg);
    }
    // Converts the ID into its full resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
