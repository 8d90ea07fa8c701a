/*
 * Binds layout R.layout.m0, a ConstraintLayout root with twenty-four required child views, to
 * typed final fields. The children include an editable text field, a RecyclerView, two nested
 * ConstraintLayouts, a FrameLayout and two ConstraintLayout helpers. Either inflate overload
 * inflates the tree and passes it to bind. bind resolves each id in declaration order, continues
 * only while every lookup succeeds, and then calls the constructor once with all of them. The
 * first id not found ends the search and is reported by name in a NullPointerException, so a
 * partly bound object is never returned.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;

public final class ActText2ImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a virtual helper whose position follows the views it references;
   * it draws nothing of its own.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView btnClear;

  @NonNull
  public final AppCompatTextView btnCreate;

  @NonNull
  public final AppCompatTextView btnRecord;

  @NonNull
  public final AppCompatTextView btnSaveImage;

  @NonNull
  public final AppCompatTextView btnSpriteText;

  /**
   * This is the only editable view among these fields; as an AppCompatEditText it supports the
   * usual text and text-change listener calls.
   */
  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final AppCompatImageView ivResultImage;

  /**
   * This and llGenModel2 are ConstraintLayout containers inside the root and are bound like any
   * other child, by id lookup under rootView.
   */
  @NonNull
  public final ConstraintLayout llGenModel1;

  @NonNull
  public final ConstraintLayout llGenModel2;

  /**
   * This is a ConstraintLayout Group, so changing its visibility or elevation applies to every
   * view it references; callers can therefore show or hide those views as one unit instead of one
   * by one.
   */
  @NonNull
  public final Group resultGroup;

  @NonNull
  public final RecyclerView rvModel;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final AppCompatTextView tvGenModel1;

  @NonNull
  public final AppCompatTextView tvGenModel2;

  @NonNull
  public final AppCompatTextView tvGenModelTips;

  @NonNull
  public final AppCompatTextView tvGenResult;

  @NonNull
  public final AppCompatTextView tvLimitNum;

  @NonNull
  public final AppCompatTextView tvModel;

  @NonNull
  public final AppCompatTextView tvTextNum;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final View viewEt;

  /**
   * The same id, R.id.gd, is bound as viewStatus in the smart matting, splash and video remark
   * bindings as well, so the same name and id recur across these layouts.
   */
  @NonNull
  public final View viewStatus;

  /**
   * Stores the twenty-four children without checking them; only bind guarantees that they were all
   * found under rootView.
   */
  public ActText2ImageBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull AppCompatImageView btnClear, @NonNull AppCompatTextView btnCreate,
      @NonNull AppCompatTextView btnRecord, @NonNull AppCompatTextView btnSaveImage,
      @NonNull AppCompatTextView btnSpriteText, @NonNull AppCompatEditText etContent,
      @NonNull FrameLayout flAdContainer, @NonNull AppCompatImageView ivResultImage,
      @NonNull ConstraintLayout llGenModel1, @NonNull ConstraintLayout llGenModel2,
      @NonNull Group resultGroup, @NonNull RecyclerView rvModel, @NonNull TitleView titleBar,
      @NonNull AppCompatTextView tvGenModel1, @NonNull AppCompatTextView tvGenModel2,
      @NonNull AppCompatTextView tvGenModelTips, @NonNull AppCompatTextView tvGenResult,
      @NonNull AppCompatTextView tvLimitNum, @NonNull AppCompatTextView tvModel,
      @NonNull AppCompatTextView tvTextNum, @NonNull AppCompatTextView tvTips,
      @NonNull View viewEt, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnClear = btnClear;
    this.btnCreate = btnCreate;
    this.btnRecord = btnRecord;
    this.btnSaveImage = btnSaveImage;
    this.btnSpriteText = btnSpriteText;
    this.etContent = etContent;
    this.flAdContainer = flAdContainer;
    this.ivResultImage = ivResultImage;
    this.llGenModel1 = llGenModel1;
    this.llGenModel2 = llGenModel2;
    this.resultGroup = resultGroup;
    this.rvModel = rvModel;
    this.titleBar = titleBar;
    this.tvGenModel1 = tvGenModel1;
    this.tvGenModel2 = tvGenModel2;
    this.tvGenModelTips = tvGenModelTips;
    this.tvGenResult = tvGenResult;
    this.tvLimitNum = tvLimitNum;
    this.tvModel = tvModel;
    this.tvTextNum = tvTextNum;
    this.tvTips = tvTips;
    this.viewEt = viewEt;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActText2ImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActText2ImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params, and attachToParent false
    // keeps the return value as the root itself. The manual addView then attaches the root when
    // the caller asks for it.
    View root = inflater.inflate(R.layout.m0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActText2ImageBinding bind(@NonNull View rootView) {
    // Leaving this block early means the view with the current id is missing.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first miss. If R.id.t through R.id.R3 all
      // resolve but R.id.T4 does not, id is R.id.T4 at the break, and only that name appears in
      // the exception.
      id = R.id.t;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.N;
      AppCompatImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.T;
      AppCompatTextView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.u0;
      AppCompatTextView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      // R.id.x0 is also bound as btnSaveImage in the smart matting binding. Each bind call
      // searches only its own root, so the same id in two layouts does not conflict.
      id = R.id.x0;
      AppCompatTextView btnSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveImage == null) {
        break missingId;
      }

      id = R.id.D0;
      AppCompatTextView btnSpriteText = ViewBindings.findChildViewById(rootView, id);
      if (btnSpriteText == null) {
        break missingId;
      }

      id = R.id.H1;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.T1;
      FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.R3;
      AppCompatImageView ivResultImage = ViewBindings.findChildViewById(rootView, id);
      if (ivResultImage == null) {
        break missingId;
      }

      id = R.id.T4;
      ConstraintLayout llGenModel1 = ViewBindings.findChildViewById(rootView, id);
      if (llGenModel1 == null) {
        break missingId;
      }

      id = R.id.U4;
      ConstraintLayout llGenModel2 = ViewBindings.findChildViewById(rootView, id);
      if (llGenModel2 == null) {
        break missingId;
      }

      // The Group and the Barrier are looked up like ordinary views because ConstraintLayout
      // helpers are View subclasses present in the tree.
      id = R.id.D6;
      Group resultGroup = ViewBindings.findChildViewById(rootView, id);
      if (resultGroup == null) {
        break missingId;
      }

      id = R.id.a7;
      RecyclerView rvModel = ViewBindings.findChildViewById(rootView, id);
      if (rvModel == null) {
        break missingId;
      }

      id = R.id.v8;
      TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.v9;
      AppCompatTextView tvGenModel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGenModel1 == null) {
        break missingId;
      }

      id = R.id.w9;
      AppCompatTextView tvGenModel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGenModel2 == null) {
        break missingId;
      }

      id = R.id.y9;
      AppCompatTextView tvGenModelTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGenModelTips == null) {
        break missingId;
      }

      id = R.id.z9;
      AppCompatTextView tvGenResult = ViewBindings.findChildViewById(rootView, id);
      if (tvGenResult == null) {
        break missingId;
      }

      id = R.id.Z9;
      AppCompatTextView tvLimitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitNum == null) {
        break missingId;
      }

      id = R.id.fa;
      AppCompatTextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.bb;
      AppCompatTextView tvTextNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNum == null) {
        break missingId;
      }

      id = R.id.hb;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.Bc;
      View viewEt = ViewBindings.findChildViewById(rootView, id);
      if (viewEt == null) {
        break missingId;
      }

      id = R.id.gd;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // All twenty-four lookups succeeded to reach this point; the cast requires the layout's root
      // to be a ConstraintLayout.
      return new ActText2ImageBinding((ConstraintLayout) rootView, barrier, btnClear, btnCreate,
          btnRecord, btnSaveImage, btnSpriteText, etContent, flAdContainer, ivResultImage,
          llGenModel1, llGenModel2, resultGroup, rvModel, titleBar, tvGenModel1, tvGenModel2,
          tvGenModelTips, tvGenResult, tvLimitNum, tvModel, tvTextNum, tvTips, viewEt, viewStatus);
    }
    // This line is reached only through a break, so id names the view that failed; getResourceName
    // gives its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
