/*
 * Binds a ConstraintLayout root that holds one required AppCompatTextView, found by ID in bind,
 * which both inflate overloads call after inflating. A missing text view makes bind throw with the
 * ID's resource name.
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

public final class ItemChooseMusicClassBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView classText;

  public ItemChooseMusicClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvClass) {
    this.rootView = rootView;
    this.classText = tvClass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseMusicClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseMusicClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout root, and attaches afterwards only if
    // asked; that step needs a non-null parent.
    View root = inflater.inflate(R.layout.B2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseMusicClassBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the block either returns or breaks with id equal to R.id.S8.
    missingId: {
      id = R.id.S8;
      // A non-AppCompatTextView with this ID fails with ClassCastException instead of the
      // missing-view error.
      AppCompatTextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout, or the cast throws.
      return new ItemChooseMusicClassBinding((ConstraintLayout) rootView, tvClass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
