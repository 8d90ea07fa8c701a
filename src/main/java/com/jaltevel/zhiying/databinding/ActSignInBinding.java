/*
 * Gives typed access to the views of layout R.layout.i0: a ConstraintLayout root with a nested
 * ConstraintLayout, two RecyclerViews, a Guideline and a Group, text and image views, a TitleView
 * and four plain Views. inflate builds the layout and forwards the root to bind, and bind can also
 * be applied to a root from elsewhere. bind finds fifteen children by id in field order and either
 * returns the complete binding or throws on the first one missing.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;

/**
 * 每日签到
 */
public final class ActSignInBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnMineScore;

  /**
   * Guideline and Group are ConstraintLayout helpers that are also Views, which is why
   * findChildViewById can return them from the layout.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Group groupTask;

  @NonNull
  public final AppCompatImageView ivTopBg;

  /**
   * Lookups in bind search below the root's direct children, so views nested inside a container
   * such as this one are still found.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final RecyclerView rvSignIn;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final AppCompatTextView tvDailySignIn;

  @NonNull
  public final AppCompatTextView tvScoreNum;

  @NonNull
  public final AppCompatTextView tvSignTask;

  @NonNull
  public final View viewSignInBg;

  @NonNull
  public final View statusView;

  @NonNull
  public final View viewTask;

  @NonNull
  public final View viewTop;

  /**
   * Sixteen parameters are assigned by position. Many share types such as View, AppCompatTextView
   * and RecyclerView, so a reordered argument list in bind would still compile but bind the wrong
   * views.
   */
  public ActSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnMineScore, @NonNull Guideline glH65,
      @NonNull Group groupTask, @NonNull AppCompatImageView ivTopBg,
      @NonNull ConstraintLayout layoutContent, @NonNull RecyclerView rvSignIn,
      @NonNull RecyclerView rvTask, @NonNull TitleView titleBar,
      @NonNull AppCompatTextView tvDailySignIn, @NonNull AppCompatTextView tvScoreNum,
      @NonNull AppCompatTextView tvSignTask, @NonNull View viewSignInBg, @NonNull View viewStatus,
      @NonNull View viewTask, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnMineScore = btnMineScore;
    this.guideline = glH65;
    this.groupTask = groupTask;
    this.ivTopBg = ivTopBg;
    this.layoutContent = layoutContent;
    this.rvSignIn = rvSignIn;
    this.rvTask = rvTask;
    this.titleBar = titleBar;
    this.tvDailySignIn = tvDailySignIn;
    this.tvScoreNum = tvScoreNum;
    this.tvSignTask = tvSignTask;
    this.viewSignInBg = viewSignInBg;
    this.statusView = viewStatus;
    this.viewTask = viewTask;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false gives the root the parent's layout params without adding it.
   * addView follows only when attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static ActSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.i0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSignInBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, and a null result jumps past the return, so id holds the
    // failed view's id when the block exits. For example, if R.id.ed (viewSignInBg) is missing,
    // the eleven views before it were found and R.id.gd, R.id.hd and R.id.kd are never searched.
    // The message then names the resource for R.id.ed.
    missingId: {
      id = R.id.j0;
      AppCompatTextView btnMineScore = ViewBindings.findChildViewById(rootView, id);
      if (btnMineScore == null) {
        break missingId;
      }

      id = R.id.h2;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.r2;
      Group groupTask = ViewBindings.findChildViewById(rootView, id);
      if (groupTask == null) {
        break missingId;
      }

      id = R.id.h4;
      AppCompatImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.I4;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.q7;
      RecyclerView rvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (rvSignIn == null) {
        break missingId;
      }

      id = R.id.t7;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.v8;
      TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.e9;
      AppCompatTextView tvDailySignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvDailySignIn == null) {
        break missingId;
      }

      id = R.id.La;
      AppCompatTextView tvScoreNum = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreNum == null) {
        break missingId;
      }

      id = R.id.Ta;
      AppCompatTextView tvSignTask = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTask == null) {
        break missingId;
      }

      id = R.id.ed;
      View viewSignInBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSignInBg == null) {
        break missingId;
      }

      id = R.id.gd;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.hd;
      View viewTask = ViewBindings.findChildViewById(rootView, id);
      if (viewTask == null) {
        break missingId;
      }

      id = R.id.kd;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new ActSignInBinding((ConstraintLayout) rootView, btnMineScore, guideline, groupTask,
          ivTopBg, layoutContent, rvSignIn, rvTask, titleBar, tvDailySignIn, tvScoreNum, tvSignTask,
          viewSignInBg, statusView, viewTask, viewTop);
    }
    // This is reached only via a break, so id is a lookup that returned null. getResourceName
    // gives its full resource name, which is joined to a fixed prefix for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
