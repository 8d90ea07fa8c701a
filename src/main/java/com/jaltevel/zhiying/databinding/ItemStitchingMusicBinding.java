/*
 * Binds the stitching music list item, a ConstraintLayout root containing an inner
 * ConstraintLayout named container, two image views and two text views. bind resolves the five
 * children in the order container, ivMusicPlayStatus, ivSelect, tvMusicInfo, tvMusicName, and the
 * first one missing stops the search. inflate feeds bind the freshly inflated root. The resulting
 * binding keeps those views in final fields for the life of the row.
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

public final class ItemStitchingMusicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A child layout found by id, distinct from rootView, which is the top of the inflated tree.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivMusicPlayStatus;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AppCompatTextView tvMusicInfo;

  @NonNull
  public final AppCompatTextView tvMusicName;

  public ItemStitchingMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView ivMusicPlayStatus,
      @NonNull AppCompatImageView ivSelect, @NonNull AppCompatTextView tvMusicInfo,
      @NonNull AppCompatTextView tvMusicName) {
    this.rootView = rootView;
    this.container = container;
    this.ivMusicPlayStatus = ivMusicPlayStatus;
    this.ivSelect = ivSelect;
    this.tvMusicInfo = tvMusicInfo;
    this.tvMusicName = tvMusicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStitchingMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root takes layout params only from its own attributes and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStitchingMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stitching_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStitchingMusicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      // Lookups run in field order, so when several views are absent the exception names only the
      // first, here container.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivMusicPlayStatus;
      AppCompatImageView ivMusicPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicPlayStatus == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvMusicInfo;
      AppCompatTextView tvMusicInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicInfo == null) {
        break missingId;
      }

      id = R.id.tvMusicName;
      AppCompatTextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so every argument is non-null; the root cast
      // requires a ConstraintLayout root.
      return new ItemStitchingMusicBinding((ConstraintLayout) rootView, container,
          ivMusicPlayStatus, ivSelect, tvMusicInfo, tvMusicName);
    }
    // id still holds the value from the failing step, which is turned into a full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
