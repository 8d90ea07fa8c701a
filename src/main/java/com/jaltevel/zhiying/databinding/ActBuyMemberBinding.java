/*
 * Gives typed access to ten child views of the layout R.layout.s plus its LinearLayout root, so
 * callers can use them without looking each one up. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up each view by resource id in a fixed order, and only when
 * every one is found does it build the binding through the constructor. A missing view ends
 * binding with a NullPointerException that names the id, so a partly filled binding is never
 * returned.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;

public final class ActBuyMemberBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aliPayBtn;

  @NonNull
  public final RelativeLayout buyMemberNext;

  @NonNull
  public final GridView gridView;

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
  public final TitleView titleView;

  @NonNull
  public final RelativeLayout wxPayBtn;

  /**
   * Stores the references as given, without checks. The parameter gridview fills gridView and
   * title fills titleView, so arguments are matched by position, in bind's order, not by name.
   */
  public ActBuyMemberBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout aliPayBtn,
      @NonNull RelativeLayout buyMemberNext, @NonNull GridView gridview, @NonNull ImageView icAli,
      @NonNull ImageView icWx, @NonNull CheckBox payAli, @NonNull Button payBtn,
      @NonNull CheckBox payWx, @NonNull TitleView title, @NonNull RelativeLayout wxPayBtn) {
    this.rootView = rootView;
    this.aliPayBtn = aliPayBtn;
    this.buyMemberNext = buyMemberNext;
    this.gridView = gridview;
    this.icAli = icAli;
    this.icWx = icWx;
    this.payAli = payAli;
    this.payBtn = payBtn;
    this.payWx = payWx;
    this.titleView = title;
    this.wxPayBtn = wxPayBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBuyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBuyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, which
    // bind needs as its search root. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.s, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBuyMemberBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed. For
      // example, if payBtn's lookup returns null, the message names R.id.x5, even when views
      // checked later are also absent.
      id = R.id.j;
      RelativeLayout aliPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (aliPayBtn == null) {
        break missingId;
      }

      id = R.id.X0;
      RelativeLayout buyMemberNext = ViewBindings.findChildViewById(rootView, id);
      if (buyMemberNext == null) {
        break missingId;
      }

      id = R.id.i2;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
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

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new ActBuyMemberBinding((LinearLayout) rootView, aliPayBtn, buyMemberNext, gridView,
          icAli, icWx, payAli, payBtn, payWx, titleView, wxPayBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
