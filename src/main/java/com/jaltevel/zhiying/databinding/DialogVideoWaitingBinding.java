/*
 * Binds the dialog_video_waiting layout, whose root is a ConstraintLayout, to seven typed child
 * references, among them a CardView and a RoundProgressBar. inflate creates the view tree and
 * passes its root to bind. bind searches that tree for each id and builds the binding only when
 * all seven are found. Each child is looked up below the given root, so ids that other layouts
 * also use, such as iv_close or view_bg, cannot resolve to views outside this tree.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.RoundProgressBar;

public final class DialogVideoWaitingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView openVipButton;

  @NonNull
  public final CardView adContainer;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final RoundProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tipsText;

  @NonNull
  public final View bgView;

  @NonNull
  public final View bottomView;

  public DialogVideoWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView openVipButton, @NonNull CardView adContainer,
      @NonNull AppCompatImageView closeButton, @NonNull RoundProgressBar progressBar,
      @NonNull AppCompatTextView tipsText, @NonNull View bgView, @NonNull View bottomView) {
    this.rootView = rootView;
    this.openVipButton = openVipButton;
    this.adContainer = adContainer;
    this.closeButton = closeButton;
    this.progressBar = progressBar;
    this.tipsText = tipsText;
    this.bgView = bgView;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater give the root layout params for
    // that parent, while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.dialog_video_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoWaitingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Reordering these lookups would only change which id is reported when several are missing.
    // When all of them exist, the result is the same.
    missingId: {
      id = R.id.btn_open_vip;
      AppCompatTextView openVipButton = ViewBindings.findChildViewById(rootView, id);
      if (openVipButton == null) {
        break missingId;
      }

      id = R.id.fl_ad_container;
      CardView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // This child is looked up by the plain id progress and must be a RoundProgressBar.
      // findChildViewById's result is cast to the declared type at this assignment, so a view of
      // another class under this id fails with ClassCastException.
      id = R.id.progress;
      RoundProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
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

      return new DialogVideoWaitingBinding((ConstraintLayout) rootView, openVipButton, adContainer,
          closeButton, progressBar, tipsText, bgView, bottomView);
    }
    // If every view up to iv_close is found but progress is missing, id still holds R.id.progress,
    // and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
