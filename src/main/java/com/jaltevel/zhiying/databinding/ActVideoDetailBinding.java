/*
 * Gives typed access to the views of layout R.layout.q0. These are a JzvdStd video player, a
 * TitleView, an image view, three text views, a create-same button and a status-bar view. inflate
 * creates the tree and bind looks up all eight children; construction succeeds only when every
 * lookup returns a view. Callers then use the public final fields directly, and getRoot returns
 * the ConstraintLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;

public final class ActVideoDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCreateSame;

  @NonNull
  public final AppCompatImageView ivBlack;

  @NonNull
  public final JzvdStd jzVideo;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTipsTitle;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final View vwStatusBar;

  /**
   * Each parameter is stored in the field of the same name, except viewStatus, which becomes
   * vwStatusBar.
   */
  public ActVideoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCreateSame, @NonNull AppCompatImageView ivBlack,
      @NonNull JzvdStd jzVideo, @NonNull TitleView titleBar, @NonNull AppCompatTextView tvTips,
      @NonNull AppCompatTextView tvTipsTitle, @NonNull AppCompatTextView tvType,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.btnCreateSame = btnCreateSame;
    this.ivBlack = ivBlack;
    this.jzVideo = jzVideo;
    this.titleBar = titleBar;
    this.tvTips = tvTips;
    this.tvTipsTitle = tvTipsTitle;
    this.tvType = tvType;
    this.vwStatusBar = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so parent can supply layout
    // parameters while attachment stays under the control of attachToParent. A true flag with a
    // null parent fails on addView.
    View root = inflater.inflate(R.layout.q0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVideoDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnCreateSame, ivBlack, jzVideo, titleBar, tvTips, tvTipsTitle,
    // tvType, vwStatusBar. The first null result ends the block, and the ids after it are never
    // checked.
    missingId: {
      id = R.id.W;
      AppCompatTextView btnCreateSame = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateSame == null) {
        break missingId;
      }

      id = R.id.V2;
      AppCompatImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.A4;
      JzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.v8;
      TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.hb;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.jb;
      AppCompatTextView tvTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      id = R.id.rb;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.gd;
      View vwStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vwStatusBar == null) {
        break missingId;
      }

      return new ActVideoDetailBinding((ConstraintLayout) rootView, btnCreateSame, ivBlack, jzVideo,
          titleBar, tvTips, tvTipsTitle, tvType, vwStatusBar);
    }
    // This point is only reached after a break, so id holds the id of the failed lookup.
    // getResourceName turns that id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
