/*
 * Binds the R.layout.q2 item, whose only looked-up child is a RoundCornerImageView, and keeps the
 * ConstraintLayout root alongside it. Either inflate overload ends in bind, which finds the image
 * by id. It throws if the image is absent and otherwise builds a holder whose fields are final.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.RoundCornerImageView;

/**
 * ViewBinding implementation for {@code R.layout.q2}.
 */
public final class ItemAiPhotographyBinding implements ViewBinding {
  /**
   * Non-Null holder for the layout view.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Non-Null holder for the rounded corner image view.
   */
  @NonNull
  public final RoundCornerImageView image;

  public ItemAiPhotographyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerImageView ivImage) {
    root = rootView;
    image = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAiPhotographyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiPhotographyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent of true needs a non-null parent, because addView is called on it. With
    // false, the view is returned unattached for the caller to place.
    View root = inflater.inflate(R.layout.q2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiPhotographyBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always carries R.id.w3 to the error message.
    missingId: {
      id = R.id.w3;
      RoundCornerImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException instead of
      // the missing-view error.
      return new ItemAiPhotographyBinding((ConstraintLayout) rootView, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
