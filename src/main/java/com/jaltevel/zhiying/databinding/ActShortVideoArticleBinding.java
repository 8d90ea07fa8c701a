/*
 * Gives typed access to the views of layout R.layout.h0: a ConstraintLayout root holding a
 * Barrier, text views, an AppCompatEditText, a RoundedImageView, a JzvdStd video player, a
 * TitleView and two plain Views. inflate builds the layout and hands the root to bind, which can
 * also be used alone. bind looks up fourteen children by id in field order and returns a binding
 * only when all are found.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActShortVideoArticleBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper that is also a View, which is why findChildViewById can
   * resolve it like the other children.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnGetArticle;

  @NonNull
  public final AppCompatEditText etUrl;

  @NonNull
  public final RoundedImageView ivLocal;

  /**
   * The video player is bound like any other child, and nothing in this class configures it.
   */
  @NonNull
  public final JzvdStd jzVideo;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final TextView tvArticleTips;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View statusView;

  /**
   * Fifteen parameters are mapped by position in field order, and the constructor call in bind
   * must list them in the same sequence. Several share the types TextView and View, so a swap
   * would still compile but store the wrong view.
   */
  public ActShortVideoArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView btnClear, @NonNull TextView btnCopy,
      @NonNull TextView btnGetArticle, @NonNull AppCompatEditText etUrl,
      @NonNull RoundedImageView ivLocal, @NonNull JzvdStd jzVideo, @NonNull TitleView titleBar,
      @NonNull TextView tvArticleTips, @NonNull TextView tvResult,
      @NonNull AppCompatTextView tvTips, @NonNull TextView tvTips1, @NonNull View viewBottom,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnClear = btnClear;
    this.btnCopy = btnCopy;
    this.btnGetArticle = btnGetArticle;
    this.etUrl = etUrl;
    this.ivLocal = ivLocal;
    this.jzVideo = jzVideo;
    this.titleBar = titleBar;
    this.tvArticleTips = tvArticleTips;
    this.tvResult = tvResult;
    this.tvTips = tvTips;
    this.tvTips1 = tvTips1;
    this.viewBottom = viewBottom;
    this.statusView = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActShortVideoArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent provides layout params while attachToRoot stays false. addView then attaches the
   * root only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ActShortVideoArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.h0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActShortVideoArticleBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching below the root's children, and a null result breaks out
    // past the return, leaving id at the failed view. For instance, a layout lacking R.id.y3 stops
    // at ivLocal, the remaining eight ids go unchecked, and the exception reports the resource
    // name for R.id.y3.
    missingId: {
      id = R.id.t;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.N;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.R;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.e0;
      TextView btnGetArticle = ViewBindings.findChildViewById(rootView, id);
      if (btnGetArticle == null) {
        break missingId;
      }

      id = R.id.O1;
      AppCompatEditText etUrl = ViewBindings.findChildViewById(rootView, id);
      if (etUrl == null) {
        break missingId;
      }

      id = R.id.y3;
      RoundedImageView ivLocal = ViewBindings.findChildViewById(rootView, id);
      if (ivLocal == null) {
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

      id = R.id.G8;
      TextView tvArticleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTips == null) {
        break missingId;
      }

      id = R.id.za;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.hb;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.ib;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.sc;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.gd;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      return new ActShortVideoArticleBinding((ConstraintLayout) rootView, barrier, btnClear,
          btnCopy, btnGetArticle, etUrl, ivLocal, jzVideo, titleBar, tvArticleTips, tvResult,
          tvTips, tvTips1, viewBottom, statusView);
    }
    // This is reached only through a break, so id is always one for which findChildViewById
    // returned null. Its resource name is appended to a fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
