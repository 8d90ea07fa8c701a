/*
 * Holds typed references to the thirteen required views of layout R.layout.M. It builds them
 * either from a fresh inflation or from an existing tree passed to bind. bind looks the views up
 * in a fixed order, stops at the first null result and throws a NullPointerException carrying that
 * id's resource name, so a returned instance has every field filled. Nine of its ids, including
 * R.id.l0, R.id.U3 and R.id.gd, are the same ones ActGuideAgeBinding looks up; R.id.a9, R.id.J9,
 * R.id.xb and R.id.Sb appear only here among these bindings.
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

import com.jaltevel.zhiying.R;

import org.libpag.PAGView;

public final class ActGuideFuncBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnNextStep;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivFace;

  @NonNull
  public final PAGView ivRobot;

  @NonNull
  public final AppCompatTextView tvChooseTips;

  @NonNull
  public final AppCompatTextView tvCreate;

  @NonNull
  public final AppCompatTextView tvHello;

  @NonNull
  public final AppCompatTextView tvImageRepair;

  @NonNull
  public final AppCompatTextView tvJump;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvVideo;

  @NonNull
  public final AppCompatTextView tvWatermark;

  @NonNull
  public final View viewStatus;

  public ActGuideFuncBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnNextStep, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivFace, @NonNull PAGView ivRobot,
      @NonNull AppCompatTextView tvChooseTips, @NonNull AppCompatTextView tvCreate,
      @NonNull AppCompatTextView tvHello, @NonNull AppCompatTextView tvImageRepair,
      @NonNull AppCompatTextView tvJump, @NonNull AppCompatTextView tvTips,
      @NonNull AppCompatTextView tvVideo, @NonNull AppCompatTextView tvWatermark,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.ivBg = ivBg;
    this.ivFace = ivFace;
    this.ivRobot = ivRobot;
    this.tvChooseTips = tvChooseTips;
    this.tvCreate = tvCreate;
    this.tvHello = tvHello;
    this.tvImageRepair = tvImageRepair;
    this.tvJump = tvJump;
    this.tvTips = tvTips;
    this.tvVideo = tvVideo;
    this.tvWatermark = tvWatermark;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root has no container layout params until the caller adds it somewhere.
   */
  @NonNull
  public static ActGuideFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGuideFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately keeps root as the layout's own root for
    // bind, since attaching during inflation would return parent. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.M, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGuideFuncBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before every lookup, so the break leaves it on the failing view. For example, if
    // the first five views are found but R.id.a9 is not, the error names R.id.a9 and the last
    // seven lookups never run.
    missingId: {
      id = R.id.l0;
      AppCompatTextView btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.T2;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.o3;
      AppCompatImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.U3;
      // ivRobot is a libpag PAGView, and the generic lookup casts to that type. A different view
      // class with R.id.U3 therefore throws ClassCastException instead of reaching the
      // missing-view message.
      PAGView ivRobot = ViewBindings.findChildViewById(rootView, id);
      if (ivRobot == null) {
        break missingId;
      }

      id = R.id.R8;
      AppCompatTextView tvChooseTips = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTips == null) {
        break missingId;
      }

      id = R.id.a9;
      AppCompatTextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.D9;
      AppCompatTextView tvHello = ViewBindings.findChildViewById(rootView, id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.J9;
      AppCompatTextView tvImageRepair = ViewBindings.findChildViewById(rootView, id);
      if (tvImageRepair == null) {
        break missingId;
      }

      id = R.id.S9;
      AppCompatTextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.hb;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.xb;
      AppCompatTextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.Sb;
      AppCompatTextView tvWatermark = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermark == null) {
        break missingId;
      }

      id = R.id.gd;
      // Declared as plain View, so this lookup accepts any view class with R.id.gd.
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      return new ActGuideFuncBinding((ConstraintLayout) rootView, btnNextStep, ivBg, ivFace, ivRobot,
          tvChooseTips, tvCreate, tvHello, tvImageRepair, tvJump, tvTips, tvVideo, tvWatermark,
          viewStatus);
    }
    // Reached only through a break; getResourceName converts the numeric id stored in id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
