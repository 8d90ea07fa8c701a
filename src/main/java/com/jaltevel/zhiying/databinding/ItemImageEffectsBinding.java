/*
 * Exposes the item_image_effects layout's root and four children: a rounded cover image, a play
 * icon, a text view and a plain view. inflate builds the tree and hands it to bind. bind checks
 * each child by id in a fixed order and stops at the first absent one, throwing with that view's
 * resource name. A successful bind yields four non-null children and a ConstraintLayout root.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemImageEffectsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final View viewSelect;

  public ItemImageEffectsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivCover, @NonNull AppCompatImageView ivPlay,
      @NonNull AppCompatTextView tvContent, @NonNull View viewSelect) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.tvContent = tvContent;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageEffectsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps control of attachment here, so addView runs only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image_effects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageEffectsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id.
    int id;
    // The lookup order is ivCover, ivPlay, tvContent, viewSelect. If the first two are found but
    // tvContent is not, the block ends with id equal to R.id.tvContent and viewSelect is never
    // searched.
    missingId: {
      id = R.id.ivCover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.viewSelect;
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      // Runs only when all four lookups succeed. The root is cast, so a non-ConstraintLayout root
      // throws here.
      return new ItemImageEffectsBinding((ConstraintLayout) rootView, ivCover, ivPlay, tvContent,
          viewSelect);
    }
    // The resource name comes from rootView's resources, so the message shows the id's name rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
