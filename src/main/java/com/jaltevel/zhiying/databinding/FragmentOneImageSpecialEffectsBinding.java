/*
 * Binds the seven child views of one fragment layout to typed final fields, on the same
 * inflate-then-bind path as the other bindings here. Both inflate overloads end in bind, which
 * looks up each id in field order and throws an exception naming the first one that is absent.
 * ivOriImage is a RoundedImageView from a third-party library. viewImage is typed only as View, so
 * callers get only View methods on it unless they cast.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentOneImageSpecialEffectsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCreate;

  @NonNull
  public final AppCompatImageView ivDelete;

  /**
   * R.id.F3 is bound as an AppCompatImageView in FragmentImage2VideoBinding. Here the lookup casts
   * to RoundedImageView, so this layout's view under that id must be of that class.
   */
  @NonNull
  public final RoundedImageView ivOriImage;

  @NonNull
  public final RecyclerView rvEffects;

  @NonNull
  public final AppCompatTextView tvChooseTips;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final View viewImage;

  /**
   * Takes the references as they are, without null checks; bind is the path that guarantees every
   * one of them was found.
   */
  public FragmentOneImageSpecialEffectsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCreate, @NonNull AppCompatImageView ivDelete,
      @NonNull RoundedImageView ivOriImage, @NonNull RecyclerView rvEffects,
      @NonNull AppCompatTextView tvChooseTips, @NonNull AppCompatTextView tvTips,
      @NonNull View viewImage) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.ivDelete = ivDelete;
    this.ivOriImage = ivOriImage;
    this.rvEffects = rvEffects;
    this.tvChooseTips = tvChooseTips;
    this.tvTips = tvTips;
    this.viewImage = viewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneImageSpecialEffectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneImageSpecialEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached, with layout params taken from parent when a parent is given.
    // It is attached only if attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.e2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; the cast at the end throws ClassCastException only after
   * all seven lookups have succeeded.
   */
  @NonNull
  public static FragmentOneImageSpecialEffectsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.T;
      AppCompatTextView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.g3;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.F3;
      RoundedImageView ivOriImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOriImage == null) {
        break missingId;
      }

      id = R.id.V6;
      RecyclerView rvEffects = ViewBindings.findChildViewById(rootView, id);
      if (rvEffects == null) {
        break missingId;
      }

      id = R.id.R8;
      AppCompatTextView tvChooseTips = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTips == null) {
        break missingId;
      }

      id = R.id.hb;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.Ic;
      // Declared as View, so a view of any class under R.id.Ic satisfies this lookup; only its
      // absence fails it.
      View viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      // Reached only when none of the seven lookups returned null.
      return new FragmentOneImageSpecialEffectsBinding((ConstraintLayout) rootView, btnCreate,
          ivDelete, ivOriImage, rvEffects, tvChooseTips, tvTips, viewImage);
    }
    // id holds the first id that failed, and getResourceName gives its readable resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
