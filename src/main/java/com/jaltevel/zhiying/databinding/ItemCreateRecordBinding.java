/*
 * Inflates or wraps the R.layout.F2 tree and exposes its ConstraintLayout root, a RoundedImageView
 * and two AppCompatTextViews as final fields. Both inflate overloads funnel into bind. bind
 * resolves the three children in order and either constructs the binding or throws with the name
 * of the first child it could not find.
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

public final class ItemCreateRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final AppCompatTextView createTime;

  @NonNull
  public final AppCompatTextView recordInfo;

  public ItemCreateRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView cover, @NonNull AppCompatTextView createTime,
      @NonNull AppCompatTextView recordInfo) {
    this.rootView = rootView;
    this.cover = cover;
    this.createTime = createTime;
    this.recordInfo = recordInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent without attaching, then added only when attachToParent is
   * true; a true flag therefore requires a non-null parent.
   */
  @NonNull
  public static ItemCreateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.F2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateRecordBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // The order cover, createTime, recordInfo decides which id is reported. With createTime and
    // recordInfo both absent, id stops at R.id.c9.
    missingId: {
      id = R.id.e3;
      RoundedImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.c9;
      AppCompatTextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.ya;
      AppCompatTextView recordInfo = ViewBindings.findChildViewById(rootView, id);
      if (recordInfo == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the view passed in is not a ConstraintLayout.
      return new ItemCreateRecordBinding((ConstraintLayout) rootView, cover, createTime,
          recordInfo);
    }
    // The id left over from the last lookup is turned into its resource name before being placed
    // in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
