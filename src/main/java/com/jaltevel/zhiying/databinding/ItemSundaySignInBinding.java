/*
 * Binds one Sunday sign-in item: a ConstraintLayout root with a status image, score and week text
 * views and a background view. inflate builds the tree from the layout and bind resolves the four
 * children in order. A fully built instance therefore has every field non-null, while a missing
 * child stops construction with a NullPointerException naming its resource.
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

public final class ItemSundaySignInBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSignInStatus;

  @NonNull
  public final AppCompatTextView tvScoreNum;

  @NonNull
  public final AppCompatTextView tvWeek;

  /**
   * A plain View, so only generic View properties are available for it without a cast.
   */
  @NonNull
  public final View viewBg;

  public ItemSundaySignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSignInStatus, @NonNull AppCompatTextView tvScoreNum,
      @NonNull AppCompatTextView tvWeek, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivSignInStatus = ivSignInStatus;
    this.tvScoreNum = tvScoreNum;
    this.tvWeek = tvWeek;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSundaySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root unparented for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSundaySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sunday_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSundaySignInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivSignInStatus;
      AppCompatImageView ivSignInStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSignInStatus == null) {
        break missingId;
      }

      id = R.id.tvScoreNum;
      // Reached only after ivSignInStatus was found; each check depends on all earlier ones
      // passing.
      AppCompatTextView tvScoreNum = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreNum == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      AppCompatTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; all four children have been found by now.
      return new ItemSundaySignInBinding((ConstraintLayout) rootView, ivSignInStatus, tvScoreNum,
          tvWeek, viewBg);
    }
    // getResourceName resolves through the root's Resources, so the id must belong to this app's
    // resources for the message to be built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
