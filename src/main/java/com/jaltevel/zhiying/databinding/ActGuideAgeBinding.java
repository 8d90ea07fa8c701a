/*
 * Holds typed references to the views of layout R.layout.K. inflate builds the view tree from that
 * layout and passes its root to bind, and bind can also be called on a tree inflated elsewhere.
 * bind looks up ten required children by id in a fixed order. The first lookup that returns null
 * ends binding with a NullPointerException naming that id, so any instance bind returns has every
 * field set. The root must be a ConstraintLayout, since bind casts it before calling the
 * constructor.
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
import com.github.gzuliyujiang.wheelpicker.widget.NumberWheelLayout;

import org.libpag.PAGView;

public final class ActGuideAgeBinding implements ViewBinding {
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
  public final AppCompatTextView tvHello;

  @NonNull
  public final AppCompatTextView tvJump;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final View viewStatus;

  @NonNull
  public final NumberWheelLayout wheelPicker;

  public ActGuideAgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnNextStep, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivFace, @NonNull PAGView ivRobot,
      @NonNull AppCompatTextView tvChooseTips, @NonNull AppCompatTextView tvHello,
      @NonNull AppCompatTextView tvJump, @NonNull AppCompatTextView tvTips,
      @NonNull View viewStatus, @NonNull NumberWheelLayout wheel) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.ivBg = ivBg;
    this.ivFace = ivFace;
    this.ivRobot = ivRobot;
    this.tvChooseTips = tvChooseTips;
    this.tvHello = tvHello;
    this.tvJump = tvJump;
    this.tvTips = tvTips;
    this.viewStatus = viewStatus;
    this.wheelPicker = wheel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * must place it.
   */
  @NonNull
  public static ActGuideAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGuideAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because with attach set to true the inflater would return the
    // parent instead of the layout root, and bind needs the root. Passing parent still lets the
    // root get layout params that fit it. If attachToParent is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.K, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGuideAgeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, with btnNextStep present and ivBg absent, the break leaves id at R.id.T2 and
    // the remaining eight lookups are skipped.
    missingId: {
      id = R.id.l0;
      // Assigning to a typed local casts the result, so a view with this id but another class
      // throws ClassCastException here instead of being reported as missing.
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
      PAGView ivRobot = ViewBindings.findChildViewById(rootView, id);
      if (ivRobot == null) {
        break missingId;
      }

      id = R.id.R8;
      AppCompatTextView tvChooseTips = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTips == null) {
        break missingId;
      }

      id = R.id.D9;
      AppCompatTextView tvHello = ViewBindings.findChildViewById(rootView, id);
      if (tvHello == null) {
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

      id = R.id.gd;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      id = R.id.ud;
      NumberWheelLayout wheelPicker = ViewBindings.findChildViewById(rootView, id);
      if (wheelPicker == null) {
        break missingId;
      }

      return new ActGuideAgeBinding((ConstraintLayout) rootView, btnNextStep, ivBg, ivFace, ivRobot,
          tvChooseTips, tvHello, tvJump, tvTips, viewStatus, wheelPicker);
    }
    // Only the first missing view is named, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
