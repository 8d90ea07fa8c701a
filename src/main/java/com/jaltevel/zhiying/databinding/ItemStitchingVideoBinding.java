/*
 * Binds the stitching video item layout: a ConstraintLayout root with a preview image, a
 * RoundedImageView cover, a constraint Group, two text views and a plain selected view. bind finds
 * the six children by id in a fixed order and throws NullPointerException naming the first missing
 * one. inflate creates the tree and defers to bind. Holding the views in final fields lets callers
 * update the row through fields instead of repeated lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemStitchingVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final RoundedImageView ivVideoCover;

  /**
   * A ConstraintLayout Group is itself a View in the tree, so it is found by id like the other
   * children.
   */
  @NonNull
  public final Group selectGroup;

  @NonNull
  public final AppCompatTextView tvSelectNumber;

  @NonNull
  public final AppCompatTextView tvVideoDuration;

  @NonNull
  public final View viewSelected;

  public ItemStitchingVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPreview, @NonNull RoundedImageView ivVideoCover,
      @NonNull Group selectGroup, @NonNull AppCompatTextView tvSelectNumber,
      @NonNull AppCompatTextView tvVideoDuration, @NonNull View viewSelected) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.ivVideoCover = ivVideoCover;
    this.selectGroup = selectGroup;
    this.tvSelectNumber = tvSelectNumber;
    this.tvVideoDuration = tvVideoDuration;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStitchingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStitchingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, which gives the root the parent's layout params.
    // addView below attaches only when asked, and a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_stitching_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStitchingVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivPreview;
      AppCompatImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.ivVideoCover;
      // The lookup returns a generic view cast to the declared type, so an id bound to a different
      // view class in the layout fails with ClassCastException rather than returning null.
      RoundedImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.selectGroup;
      Group selectGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectGroup == null) {
        break missingId;
      }

      id = R.id.tvSelectNumber;
      AppCompatTextView tvSelectNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNumber == null) {
        break missingId;
      }

      id = R.id.tvVideoDuration;
      AppCompatTextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      id = R.id.viewSelected;
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      // Six successful lookups lead here; the root cast assumes a ConstraintLayout.
      return new ItemStitchingVideoBinding((ConstraintLayout) rootView, ivPreview, ivVideoCover,
          selectGroup, tvSelectNumber, tvVideoDuration, viewSelected);
    }
    // For example, if selectGroup is absent, the first two lookups pass, id is left at
    // R.id.selectGroup, and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
