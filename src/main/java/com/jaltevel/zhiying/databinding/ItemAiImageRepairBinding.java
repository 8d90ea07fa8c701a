/*
 * Binds the item_ai_image_repair layout: a ConstraintLayout root holding an AppCompatTextView, a
 * RoundedImageView, a PAGView from org.libpag, two more text views and a plain View. Both inflate
 * overloads end in bind, which finds the six children by ID in order and builds the binding. The
 * first child not found aborts with a NullPointerException carrying its resource name.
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

import org.libpag.PAGView;

public final class ItemAiImageRepairBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnToNext;

  @NonNull
  public final RoundedImageView ivGif;

  /**
   * A PAGView from the org.libpag library, which plays PAG animation files; it is found by ID like
   * the other views.
   */
  @NonNull
  public final PAGView pagView;

  @NonNull
  public final AppCompatTextView tvImageDesc;

  @NonNull
  public final AppCompatTextView tvImageTitle;

  /**
   * Declared as a plain View, so any view class with this ID satisfies bind.
   */
  @NonNull
  public final View viewBottomBg;

  /**
   * Stores the references only; no null checks happen here.
   */
  public ItemAiImageRepairBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnToNext, @NonNull RoundedImageView ivGif,
      @NonNull PAGView pagView, @NonNull AppCompatTextView tvImageDesc,
      @NonNull AppCompatTextView tvImageTitle, @NonNull View viewBottomBg) {
    this.rootView = rootView;
    this.btnToNext = btnToNext;
    this.ivGif = ivGif;
    this.pagView = pagView;
    this.tvImageDesc = tvImageDesc;
    this.tvImageTitle = tvImageTitle;
    this.viewBottomBg = viewBottomBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiImageRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiImageRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for LayoutParams but never lets the inflater attach, so the returned view
    // is the item root that bind casts.
    View root = inflater.inflate(R.layout.item_ai_image_repair, parent, false);
    // A true value with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiImageRepairBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btnToNext;
      AppCompatTextView btnToNext = ViewBindings.findChildViewById(rootView, id);
      if (btnToNext == null) {
        break missingId;
      }

      id = R.id.ivGif;
      RoundedImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      // A missing pagView stops the lookup before tvImageDesc, tvImageTitle and viewBottomBg are
      // tried.
      id = R.id.pagView;
      PAGView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.tvImageDesc;
      AppCompatTextView tvImageDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvImageDesc == null) {
        break missingId;
      }

      id = R.id.tvImageTitle;
      AppCompatTextView tvImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImageTitle == null) {
        break missingId;
      }

      id = R.id.viewBottomBg;
      View viewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBg == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout.
      return new ItemAiImageRepairBinding((ConstraintLayout) rootView, btnToNext, ivGif, pagView,
          tvImageDesc, tvImageTitle, viewBottomBg);
    }
    // Resolves the ID last stored in id, which belongs to the first view not found, into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
