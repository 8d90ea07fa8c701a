/*
 * Binds the item_ai_image_style layout: a ConstraintLayout root holding a RoundedImageView, an
 * AppCompatTextView and a plain View. inflate builds the tree and passes it to bind, which finds
 * the three children by ID in that order and constructs the binding, or throws a
 * NullPointerException naming the first one missing.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemAiImageStyleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivStyle;

  @NonNull
  public final AppCompatTextView tvStyle;

  /**
   * Typed as a plain View, so the lookup succeeds whatever view class carries this ID.
   */
  @NonNull
  public final View viewSelected;

  public ItemAiImageStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivStyle, @NonNull AppCompatTextView tvStyle,
      @NonNull View viewSelected) {
    this.rootView = rootView;
    this.ivStyle = ivStyle;
    this.tvStyle = tvStyle;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiImageStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiImageStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the item root itself; parent, if given,
    // only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.item_ai_image_style, parent, false);
    // Requires parent to be non-null when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiImageStyleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.ivStyle;
      RoundedImageView ivStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivStyle == null) {
        break missingId;
      }

      id = R.id.tvStyle;
      AppCompatTextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.viewSelected;
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      // Casts the root; a root of another type throws ClassCastException.
      return new ItemAiImageStyleBinding((ConstraintLayout) rootView, ivStyle, tvStyle,
          viewSelected);
    }
    // If ivStyle and tvStyle exist but viewSelected does not, id is R.id.viewSelected and that
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
