/*
 * Binds the free VIP dialog layout to typed fields for its ConstraintLayout root, a title, three
 * text buttons, a close icon, a background image and a card container. inflate either creates the
 * view tree or attaches it to a caller's parent, then passes the root to bind. bind searches for
 * the seven children in a fixed order and returns a binding only when all of them are present.
 * Otherwise it throws, naming the first missing id. All references are final, so the binding
 * cannot be pointed at other views once it is built.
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

public final class DialogReceiveFreeVipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBuyVip;

  /**
   * The close control is an AppCompatImageView rather than a TextView like the other buttons, so
   * it takes an image, not text.
   */
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final TextView btnFreeVip;

  @NonNull
  public final TextView btnOption;

  /**
   * Typed as CardView, which extends FrameLayout, so views added to it at run time stack inside
   * the card.
   */
  @NonNull
  public final CardView flAdContainer;

  @NonNull
  public final ImageView ivBuyVipBg;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The constructor stores the seven references as given, with no lookup or null check; bind is
   * the path that checks them.
   */
  public DialogReceiveFreeVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBuyVip, @NonNull AppCompatImageView btnClose,
      @NonNull TextView btnFreeVip, @NonNull TextView btnOption, @NonNull CardView flAdContainer,
      @NonNull ImageView ivBuyVipBg, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBuyVip = btnBuyVip;
    this.btnClose = btnClose;
    this.btnFreeVip = btnFreeVip;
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
  public static DialogReceiveFreeVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent. The root's XML layout_ attributes are not turned into layout
    // parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiveFreeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater here, so root is the layout root even when a
    // parent is given. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_receive_free_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiveFreeVipBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a null result breaks out with id naming that
    // view. For example, if fl_ad_container is missing, the message names fl_ad_container, and
    // iv_buy_vip_bg and tv_title are not searched.
    missingId: {
      id = R.id.btn_buy_vip;
      TextView btnBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyVip == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_free_vip;
      TextView btnFreeVip = ViewBindings.findChildViewById(rootView, id);
      if (btnFreeVip == null) {
        break missingId;
      }

      id = R.id.btn_option;
      TextView btnOption = ViewBindings.findChildViewById(rootView, id);
      if (btnOption == null) {
        break missingId;
      }

      id = R.id.fl_ad_container;
      CardView flAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.iv_buy_vip_bg;
      ImageView ivBuyVipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyVipBg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException after all seven
      // lookups have succeeded.
      return new DialogReceiveFreeVipBinding((ConstraintLayout) rootView, btnBuyVip, btnClose,
          btnFreeVip, btnOption, flAdContainer, ivBuyVipBg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
