/*
 * Binds a ConstraintLayout row with an AppCompatImageView, two AppCompatTextViews and two plain
 * Views. bind performs five id lookups in a fixed order and stops at the first that returns null,
 * so a binding is built only when all five children are present. inflate builds the tree from
 * R.layout.b3 and passes it through the same bind check. A layout missing any of the five ids
 * therefore fails at inflate time, not later when a field is used.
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

public final class ItemNormalSignInBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSignInStatus;

  @NonNull
  public final AppCompatTextView tvScoreNum;

  @NonNull
  public final AppCompatTextView tvWeek;

  /**
   * viewBg and viewBottom are kept as plain View, so only View methods apply unless the caller
   * casts.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBottom;

  /**
   * Parameter order matches the field order and the order in which bind looks the views up.
   */
  public ItemNormalSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSignInStatus, @NonNull AppCompatTextView tvScoreNum,
      @NonNull AppCompatTextView tvWeek, @NonNull View viewBg, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.ivSignInStatus = ivSignInStatus;
    this.tvScoreNum = tvScoreNum;
    this.tvWeek = tvWeek;
    this.viewBg = viewBg;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormalSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormalSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is added to parent solely when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.b3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNormalSignInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step reassigns id before its lookup. Trace: if X3 and La resolve but Ub returns null,
      // the break leaves id equal to Ub and the message names Ub. rc and sc are never looked up.
      id = R.id.X3;
      AppCompatImageView ivSignInStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSignInStatus == null) {
        break missingId;
      }

      id = R.id.La;
      AppCompatTextView tvScoreNum = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreNum == null) {
        break missingId;
      }

      id = R.id.Ub;
      AppCompatTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.rc;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.sc;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException,
      // even after all five lookups succeed.
      return new ItemNormalSignInBinding((ConstraintLayout) rootView, ivSignInStatus, tvScoreNum,
          tvWeek, viewBg, viewBottom);
    }
    // getResourceName turns the int id into its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
