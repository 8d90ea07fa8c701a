/*
 * Holds the item_img_dance_model root and four children: a RoundCornerImageView cover, a play
 * icon, a description text view and a plain view. The inflate overloads create the tree and pass
 * its root to bind. bind resolves each child by id in field order and stops at the first miss,
 * throwing with that id's resource name. Every field in a built instance is therefore non-null and
 * fixed.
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
import com.jaltevel.zhiying.view.RoundCornerImageView;

public final class ItemImgDanceModelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerImageView ivCover;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final View viewSelect;

  public ItemImgDanceModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerImageView ivCover, @NonNull AppCompatImageView ivPlay,
      @NonNull AppCompatTextView tvDescription, @NonNull View viewSelect) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.tvDescription = tvDescription;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgDanceModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgDanceModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets parent set layout params only. The explicit addView below is
    // skipped unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_img_dance_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgDanceModelBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id.
    int id;
    // id is assigned before each search, so it names the missing child after a break. For example,
    // if ivCover is absent, id stays R.id.ivCover and none of the later three are searched.
    missingId: {
      id = R.id.ivCover;
      RoundCornerImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.viewSelect;
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      // Reached only when ivCover, ivPlay, tvDescription and viewSelect were all found. The root
      // cast throws if the root is not a ConstraintLayout.
      return new ItemImgDanceModelBinding((ConstraintLayout) rootView, ivCover, ivPlay,
          tvDescription, viewSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
