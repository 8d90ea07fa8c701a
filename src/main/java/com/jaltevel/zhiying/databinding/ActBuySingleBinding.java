/*
 * Gives typed access to twelve child views of the layout R.layout.t, among them an EditText and
 * several TextViews, plus the LinearLayout root. Both inflate overloads inflate the layout and
 * hand its root to bind. bind resolves each view by resource id in a fixed order, and only after
 * every lookup succeeds does it call the constructor. At the first view it cannot find, bind
 * throws a NullPointerException naming that id, so callers always get either a binding with all
 * fields filled or an exception.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;

public final class ActBuySingleBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aliPayBtn;

  @NonNull
  public final TextView amount;

  @NonNull
  public final EditText buyNum;

  @NonNull
  public final TextView buyNumTxt;

  @NonNull
  public final ImageView icAli;

  @NonNull
  public final ImageView icWx;

  @NonNull
  public final CheckBox payAli;

  @NonNull
  public final Button payBtn;

  @NonNull
  public final CheckBox payWx;

  @NonNull
  public final TextView singlePrice;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final RelativeLayout wxPayBtn;

  public ActBuySingleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout aliPayBtn, @NonNull TextView amount, @NonNull EditText buyNum,
      @NonNull TextView buyNumTxt, @NonNull ImageView icAli, @NonNull ImageView icWx,
      @NonNull CheckBox payAli, @NonNull Button payBtn, @NonNull CheckBox payWx,
      @NonNull TextView singlePrice, @NonNull TitleView title,
      @NonNull RelativeLayout wxPayBtn) {
    // Arguments are taken by position; the parameter title fills titleView. Four parameters are
    // TextViews, so swapping two of them would still compile, and the order must follow bind's
    // call.
    this.rootView = rootView;
    this.aliPayBtn = aliPayBtn;
    this.amount = amount;
    this.buyNum = buyNum;
    this.buyNumTxt = buyNumTxt;
    this.icAli = icAli;
    this.icWx = icWx;
    this.payAli = payAli;
    this.payBtn = payBtn;
    this.payWx = payWx;
    this.singlePrice = singlePrice;
    this.titleView = title;
    this.wxPayBtn = wxPayBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBuySingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root is detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBuySingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from returning the parent instead of the layout root. Attaching, if
    // asked for, is done separately below.
    View root = inflater.inflate(R.layout.t, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBuySingleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.j;
      RelativeLayout aliPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (aliPayBtn == null) {
        break missingId;
      }

      id = R.id.k;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.Y0;
      // The generic lookup casts to the declared type at this assignment. A view with this id that
      // is not an EditText therefore throws ClassCastException here, rather than yielding null.
      EditText buyNum = ViewBindings.findChildViewById(rootView, id);
      if (buyNum == null) {
        break missingId;
      }

      id = R.id.Z0;
      TextView buyNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (buyNumTxt == null) {
        break missingId;
      }

      id = R.id.w2;
      ImageView icAli = ViewBindings.findChildViewById(rootView, id);
      if (icAli == null) {
        break missingId;
      }

      id = R.id.A2;
      ImageView icWx = ViewBindings.findChildViewById(rootView, id);
      if (icWx == null) {
        break missingId;
      }

      id = R.id.w5;
      CheckBox payAli = ViewBindings.findChildViewById(rootView, id);
      if (payAli == null) {
        break missingId;
      }

      id = R.id.x5;
      Button payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.y5;
      CheckBox payWx = ViewBindings.findChildViewById(rootView, id);
      if (payWx == null) {
        break missingId;
      }

      id = R.id.Z7;
      TextView singlePrice = ViewBindings.findChildViewById(rootView, id);
      if (singlePrice == null) {
        break missingId;
      }

      id = R.id.u8;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.zd;
      RelativeLayout wxPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (wxPayBtn == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The cast requires the root to be a
      // LinearLayout.
      return new ActBuySingleBinding((LinearLayout) rootView, aliPayBtn, amount, buyNum, buyNumTxt,
          icAli, icWx, payAli, payBtn, payWx, singlePrice, titleView, wxPayBtn);
    }
    // Reached only through a break, so id holds the failed lookup. getResourceName turns that
    // integer into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
