/*
 * Inflates or wraps the dialog_buy_score layout, holding its ConstraintLayout root, a btnBuyVip
 * TextView, a btnClose AppCompatImageView, an flAdContainer CardView and an ivBuyVipBg ImageView.
 * bind searches for these four children in that order and stops at the first one missing, throwing
 * with its resource name. Only when all four are found does it build the binding. Both inflate
 * overloads end in bind, so every binding they return has all fields set.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

public final class DialogBuyScoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBuyVip;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final CardView flAdContainer;

  @NonNull
  public final ImageView ivBuyVipBg;

  public DialogBuyScoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBuyVip,
      @NonNull AppCompatImageView btnClose, @NonNull CardView flAdContainer,
      @NonNull ImageView ivBuyVipBg) {
    this.rootView = rootView;
    this.btnBuyVip = btnBuyVip;
    this.btnClose = btnClose;
    this.flAdContainer = flAdContainer;
    this.ivBuyVipBg = ivBuyVipBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters here; addView below does the attaching, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_buy_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyScoreBinding bind(@NonNull View rootView) {
    int id;
    // For example, if btnBuyVip and btnClose are found but flAdContainer is not, id stays at
    // R.id.flAdContainer and ivBuyVipBg is never looked up.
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

      // The root is cast to ConstraintLayout; a layout with another root type throws
      // ClassCastException once all lookups pass.
      return new DialogBuyScoreBinding((ConstraintLayout) rootView, btnBuyVip, btnClose,
          flAdContainer, ivBuyVipBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
