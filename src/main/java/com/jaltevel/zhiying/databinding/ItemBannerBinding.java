/*
 * Binds the R.layout.v2 banner item, a ConstraintLayout root with a single RoundCornerImageView
 * looked up by id. Every inflate path ends in bind, which throws when the image is absent.
 * Otherwise bind wraps the root and the image in a holder with final fields.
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
 * ViewBinding implementation for {@code R.layout.v2}.
 */
public final class ItemBannerBinding implements ViewBinding {
  /**
   * Non-Null holder for the layout view.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Non-Null holder for the banner image view.
   */
  @NonNull
  public final RoundCornerImageView banner;

  public ItemBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerImageView ivBanner) {
    root = rootView;
    banner = ivBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the banner view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent of true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so a break here always carries R.id.R2.
      id = R.id.R2;
      RoundCornerImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      return new ItemBannerBinding((ConstraintLayout) rootView, ivBanner);
    }
    // Reached only when R.id.R2 is absent, so the message always names that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
