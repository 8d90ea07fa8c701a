/*
 * Binds the payment dialog layout, holding typed references to its ConstraintLayout root and
 * twenty-one required child views. The child views are the two payment rows, their icons and
 * choice marks, the price and unit texts, the pay button, the close icon and several plain spacer
 * or background views. Callers get an instance from inflate or bind. Both paths finish in bind,
 * which resolves each id in a fixed order and fails on the first one that is absent. After
 * construction every field is final and non-null, so callers can use them without null checks.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

public final class DialogPayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View btnAliPay;

  @NonNull
  public final TextView btnPayNow;

  @NonNull
  public final View btnWxPay;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. Setting
   * groupAli's or groupWx's visibility therefore shows or hides a whole payment row in one call,
   * and a direct change to one referenced view can be overridden by the group.
   */
  @NonNull
  public final Group groupAli;

  @NonNull
  public final Group groupWx;

  @NonNull
  public final ImageView ivAliPay;

  @NonNull
  public final ImageView ivChooseAli;

  @NonNull
  public final ImageView ivChooseWx;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWxPay;

  @NonNull
  public final TextView tvAliPay;

  @NonNull
  public final AppCompatTextView tvAliPayCoupon;

  @NonNull
  public final TextView tvChoosePayWay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWxPay;

  @NonNull
  public final View viewAliBottom;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewWxBottom;

  /**
   * Nothing is looked up or checked here. Building the binding by hand skips the guarantee bind
   * gives that every view really belongs to the dialog_pay layout.
   */
  public DialogPayBinding(@NonNull ConstraintLayout rootView, @NonNull View btnAliPay,
      @NonNull TextView btnPayNow, @NonNull View btnWxPay, @NonNull Group groupAli,
      @NonNull Group groupWx, @NonNull ImageView ivAliPay, @NonNull ImageView ivChooseAli,
      @NonNull ImageView ivChooseWx, @NonNull ImageView ivClose, @NonNull ImageView ivWxPay,
      @NonNull TextView tvAliPay, @NonNull AppCompatTextView tvAliPayCoupon,
      @NonNull TextView tvChoosePayWay, @NonNull TextView tvPrice, @NonNull TextView tvUnit,
      @NonNull TextView tvWxPay, @NonNull View viewAliBottom, @NonNull View viewBg,
      @NonNull View viewBottom, @NonNull View viewDivider, @NonNull View viewWxBottom) {
    this.rootView = rootView;
    this.btnAliPay = btnAliPay;
    this.btnPayNow = btnPayNow;
    this.btnWxPay = btnWxPay;
    this.groupAli = groupAli;
    this.groupWx = groupWx;
    this.ivAliPay = ivAliPay;
    this.ivChooseAli = ivChooseAli;
    this.ivChooseWx = ivChooseWx;
    this.ivClose = ivClose;
    this.ivWxPay = ivWxPay;
    this.tvAliPay = tvAliPay;
    this.tvAliPayCoupon = tvAliPayCoupon;
    this.tvChoosePayWay = tvChoosePayWay;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
    this.tvWxPay = tvWxPay;
    this.viewAliBottom = viewAliBottom;
    this.viewBg = viewBg;
    this.viewBottom = viewBottom;
    this.viewDivider = viewDivider;
    this.viewWxBottom = viewWxBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root therefore gets no layout parameters
    // from its XML layout_ attributes until a container assigns some.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is always the layout root that bind
    // expects. If the inflater attached it, the call would return parent instead.
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, skipping the rest
    // of the searches and the constructor.
    missingId: {
      id = R.id.btn_ali_pay;
      // The order of these lookups only decides which id is reported when several are missing. For
      // example, with both btn_ali_pay and tv_price absent, the exception names btn_ali_pay,
      // because it is checked first.
      View btnAliPay = ViewBindings.findChildViewById(rootView, id);
      if (btnAliPay == null) {
        break missingId;
      }

      id = R.id.btn_pay_now;
      TextView btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.btn_wx_pay;
      View btnWxPay = ViewBindings.findChildViewById(rootView, id);
      if (btnWxPay == null) {
        break missingId;
      }

      id = R.id.group_ali;
      // Group is a ConstraintHelper, so it is looked up by id like any other child even though it
      // draws nothing itself.
      Group groupAli = ViewBindings.findChildViewById(rootView, id);
      if (groupAli == null) {
        break missingId;
      }

      id = R.id.group_wx;
      Group groupWx = ViewBindings.findChildViewById(rootView, id);
      if (groupWx == null) {
        break missingId;
      }

      id = R.id.iv_ali_pay;
      ImageView ivAliPay = ViewBindings.findChildViewById(rootView, id);
      if (ivAliPay == null) {
        break missingId;
      }

      id = R.id.iv_choose_ali;
      ImageView ivChooseAli = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseAli == null) {
        break missingId;
      }

      id = R.id.iv_choose_wx;
      ImageView ivChooseWx = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseWx == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_wx_pay;
      ImageView ivWxPay = ViewBindings.findChildViewById(rootView, id);
      if (ivWxPay == null) {
        break missingId;
      }

      id = R.id.tv_ali_pay;
      TextView tvAliPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAliPay == null) {
        break missingId;
      }

      id = R.id.tv_ali_pay_coupon;
      AppCompatTextView tvAliPayCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvAliPayCoupon == null) {
        break missingId;
      }

      id = R.id.tv_choose_pay_way;
      TextView tvChoosePayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePayWay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_wx_pay;
      TextView tvWxPay = ViewBindings.findChildViewById(rootView, id);
      if (tvWxPay == null) {
        break missingId;
      }

      id = R.id.view_ali_bottom;
      View viewAliBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewAliBottom == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_wx_bottom;
      View viewWxBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewWxBottom == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // even though every child lookup succeeded.
      return new DialogPayBinding((ConstraintLayout) rootView, btnAliPay, btnPayNow, btnWxPay,
          groupAli, groupWx, ivAliPay, ivChooseAli, ivChooseWx, ivClose, ivWxPay, tvAliPay,
          tvAliPayCoupon, tvChoosePayWay, tvPrice, tvUnit, tvWxPay, viewAliBottom, viewBg,
          viewBottom, viewDivider, viewWxBottom);
    }
    // getResourceName yields "package:type/entry". For example, a missing pay button would produce
    // "Missing required view with ID: com.jaltevel.zhiying:id/btn_pay_now".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
