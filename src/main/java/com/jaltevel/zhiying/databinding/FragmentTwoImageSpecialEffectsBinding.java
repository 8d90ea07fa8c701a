/*
 * Holds typed references to the views of the fragment_two_image_special_effects layout: two
 * RoundedImageView and two AppCompatImageView children, two plain Views, a LinearLayout, a
 * RecyclerView and several text views. Inflation through either inflate overload ends in bind,
 * which looks up all twelve children by ID and passes them to the constructor. bind either returns
 * a binding whose every field is set or throws, naming the first absent view. The root is cast to
 * ConstraintLayout.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentTwoImageSpecialEffectsBinding implements ViewBinding {
  /**
   * The same object bind received, kept with its ConstraintLayout type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCreate;

  @NonNull
  public final AppCompatImageView ivDelete1;

  @NonNull
  public final AppCompatImageView ivDelete2;

  /**
   * RoundedImageView comes from the makeramen roundedimageview library, not from AndroidX.
   */
  @NonNull
  public final RoundedImageView ivOriImage1;

  @NonNull
  public final RoundedImageView ivOriImage2;

  @NonNull
  public final LinearLayout llOriImage;

  @NonNull
  public final RecyclerView rvEffects;

  @NonNull
  public final AppCompatTextView tvChooseTips;

  @NonNull
  public final AppCompatTextView tvOneTips;

  @NonNull
  public final AppCompatTextView tvTwoTips;

  /**
   * Typed only as View, so bind accepts any view class with this ID.
   */
  @NonNull
  public final View viewImage1;

  @NonNull
  public final View viewImage2;

  /**
   * Assigns the references without validation; constructing directly bypasses the missing-view
   * check in bind.
   */
  public FragmentTwoImageSpecialEffectsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCreate, @NonNull AppCompatImageView ivDelete1,
      @NonNull AppCompatImageView ivDelete2, @NonNull RoundedImageView ivOriImage1,
      @NonNull RoundedImageView ivOriImage2, @NonNull LinearLayout llOriImage,
      @NonNull RecyclerView rvEffects, @NonNull AppCompatTextView tvChooseTips,
      @NonNull AppCompatTextView tvOneTips, @NonNull AppCompatTextView tvTwoTips,
      @NonNull View viewImage1, @NonNull View viewImage2) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.ivDelete1 = ivDelete1;
    this.ivDelete2 = ivDelete2;
    this.ivOriImage1 = ivOriImage1;
    this.ivOriImage2 = ivOriImage2;
    this.llOriImage = llOriImage;
    this.rvEffects = rvEffects;
    this.tvChooseTips = tvChooseTips;
    this.tvOneTips = tvOneTips;
    this.tvTwoTips = tvTwoTips;
    this.viewImage1 = viewImage1;
    this.viewImage2 = viewImage2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTwoImageSpecialEffectsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent, leaving the root without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwoImageSpecialEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's own root rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_two_image_special_effects, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwoImageSpecialEffectsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // If, say, ivDelete2 is absent, the lookups for the nine views after it never run and the
      // error names ivDelete2.
      id = R.id.btnCreate;
      AppCompatTextView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.ivDelete1;
      AppCompatImageView ivDelete1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete1 == null) {
        break missingId;
      }

      id = R.id.ivDelete2;
      AppCompatImageView ivDelete2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete2 == null) {
        break missingId;
      }

      id = R.id.ivOriImage1;
      RoundedImageView ivOriImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivOriImage1 == null) {
        break missingId;
      }

      id = R.id.ivOriImage2;
      RoundedImageView ivOriImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivOriImage2 == null) {
        break missingId;
      }

      id = R.id.llOriImage;
      LinearLayout llOriImage = ViewBindings.findChildViewById(rootView, id);
      if (llOriImage == null) {
        break missingId;
      }

      id = R.id.rvEffects;
      RecyclerView rvEffects = ViewBindings.findChildViewById(rootView, id);
      if (rvEffects == null) {
        break missingId;
      }

      id = R.id.tvChooseTips;
      AppCompatTextView tvChooseTips = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTips == null) {
        break missingId;
      }

      id = R.id.tvOneTips;
      AppCompatTextView tvOneTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTips == null) {
        break missingId;
      }

      id = R.id.tvTwoTips;
      AppCompatTextView tvTwoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoTips == null) {
        break missingId;
      }

      id = R.id.viewImage1;
      View viewImage1 = ViewBindings.findChildViewById(rootView, id);
      if (viewImage1 == null) {
        break missingId;
      }

      id = R.id.viewImage2;
      View viewImage2 = ViewBindings.findChildViewById(rootView, id);
      if (viewImage2 == null) {
        break missingId;
      }

      // All twelve views were found; a root that is not a ConstraintLayout still fails here with
      // ClassCastException.
      return new FragmentTwoImageSpecialEffectsBinding((ConstraintLayout) rootView, btnCreate,
          ivDelete1, ivDelete2, ivOriImage1, ivOriImage2, llOriImage, rvEffects, tvChooseTips,
          tvOneTips, tvTwoTips, viewImage1, viewImage2);
    }
    // Converts the numeric ID back to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
