/*
 * Holds typed references to the five required views of layout R.layout.L: a Banner from the
 * com.youth.banner library, three text views and a plain View. inflate creates the tree and hands
 * its root to bind. bind looks the views up in declaration order and throws a NullPointerException
 * naming the first id it cannot find. The root must be a ConstraintLayout for the final cast to
 * succeed.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.youth.banner.Banner;

public final class ActGuideFirstBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatTextView btnNextStep;

  @NonNull
  public final AppCompatTextView tvFuncDesc;

  @NonNull
  public final AppCompatTextView tvFuncTitle;

  @NonNull
  public final View viewStatus;

  public ActGuideFirstBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull AppCompatTextView btnNextStep, @NonNull AppCompatTextView tvFuncDesc,
      @NonNull AppCompatTextView tvFuncTitle, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnNextStep = btnNextStep;
    this.tvFuncDesc = tvFuncDesc;
    this.tvFuncTitle = tvFuncTitle;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the returned root is not in any hierarchy yet and has
   * no container layout params.
   */
  @NonNull
  public static ActGuideFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGuideFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand keeps root pointing at the layout's own root,
    // which is what bind expects. attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.L, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGuideFirstBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if the banner lookup succeeds but R.id.l0 is not found, id stays R.id.l0 and
    // the exception message names that resource.
    missingId: {
      id = R.id.s;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.l0;
      AppCompatTextView btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.r9;
      AppCompatTextView tvFuncDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFuncDesc == null) {
        break missingId;
      }

      id = R.id.s9;
      AppCompatTextView tvFuncTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFuncTitle == null) {
        break missingId;
      }

      id = R.id.gd;
      // Typed as View, so any widget class carrying R.id.gd passes this check.
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      return new ActGuideFirstBinding((ConstraintLayout) rootView, banner, btnNextStep, tvFuncDesc,
          tvFuncTitle, viewStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
