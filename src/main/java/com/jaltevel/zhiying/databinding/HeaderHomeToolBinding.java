/*
 * Binds the header_home_tool layout: a ViewPager2, a RecyclerView and a LinearLayout inside a
 * ConstraintLayout root. inflate creates the tree and hands it to bind, which finds each of the
 * three children by ID in turn and builds the binding, or throws a NullPointerException naming the
 * first one not found.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jaltevel.zhiying.R;

public final class HeaderHomeToolBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llIndicator;

  /**
   * A ViewPager2, whose adapter is set on it directly; it wraps its own internal RecyclerView.
   */
  @NonNull
  public final ViewPager2 rvBanner;

  @NonNull
  public final RecyclerView rvTools;

  public HeaderHomeToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llIndicator, @NonNull ViewPager2 rvBanner,
      @NonNull RecyclerView rvTools) {
    this.rootView = rootView;
    this.llIndicator = llIndicator;
    this.rvBanner = rvBanner;
    this.rvTools = rvTools;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomeToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself, which bind expects;
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.header_home_tool, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeToolBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.llIndicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.rvBanner;
      ViewPager2 rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.rvTools;
      RecyclerView rvTools = ViewBindings.findChildViewById(rootView, id);
      if (rvTools == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new HeaderHomeToolBinding((ConstraintLayout) rootView, llIndicator, rvBanner, rvTools);
    }
    // id holds whichever of the three IDs was tried last, for example R.id.rvBanner when
    // llIndicator was found but rvBanner was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
