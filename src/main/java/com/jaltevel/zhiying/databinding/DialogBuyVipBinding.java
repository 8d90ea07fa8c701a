/*
 * Inflates or wraps the dialog_buy_vip layout and exposes its ConstraintLayout root with six
 * children: btnBuyVip and btnOption TextViews, a btnClose AppCompatImageView, an flAdContainer
 * CardView, an ivBuyVipBg ImageView and a tvTitle AppCompatTextView. The two inflate overloads
 * both end in bind, which looks up the six children in field order. It stops at the first absent
 * one and throws a NullPointerException naming it, so a binding is returned only when every field
 * was found.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

public final class DialogBuyVipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBuyVip;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final TextView btnOption;

  @NonNull
  public final CardView flAdContainer;

  @NonNull
  public final ImageView ivBuyVipBg;

  @NonNull
  public final AppCompatTextView tvTitle;

  public DialogBuyVipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBuyVip,
      @NonNull AppCompatImageView btnClose, @NonNull TextView btnOption,
      @NonNull CardView flAdContainer, @NonNull ImageView ivBuyVipBg,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBuyVip = btnBuyVip;
    this.btnClose = btnClose;
    this.btnOption = btnOption;
    this.flAdContainer = flAdContainer;
    this.ivBuyVipBg = ivBuyVipBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent passed as false, a non-null parent only lends layout parameters; the
    // root is then attached by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_buy_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyVipBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup; for example, with btnBuyVip, btnClose and btnOption
    // present but flAdContainer missing, the break leaves id at R.id.flAdContainer, so ivBuyVipBg
    // and tvTitle are never searched.
    missingId: {
      id = R.id.btnBuyVip;
      TextView btnBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyVip == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnOption;
      TextView btnOption = ViewBindings.findChildViewById(rootView, id);
      if (btnOption == null) {
        break missingId;
      }

      id = R.id.flAdContainer;
      CardView flAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.ivBuyVipBg;
      ImageView ivBuyVipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyVipBg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast needs the root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new DialogBuyVipBinding((ConstraintLayout) rootView, btnBuyVip, btnClose, btnOption,
          flAdContainer, ivBuyVipBg, tvTitle);
    }
    // getResourceName gives the package-qualified name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
