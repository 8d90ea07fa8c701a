/*
 * Binds a ConstraintLayout root to five children: a record button, a MagicIndicator, a ViewPager2,
 * a title view and a status view. The inflate overloads hand the new root to bind, which finds
 * each child by id in a fixed order. bind throws a NullPointerException naming the first child
 * absent, so a built binding never lacks a view.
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
import androidx.viewpager2.widget.ViewPager2;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityImageSpecialEffectsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnRecord;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Named titleView and looked up by R.id.w8, unlike the titleBar fields bound to R.id.v8 in the
   * other bindings, so the layout element needs that different id.
   */
  @NonNull
  public final TitleView titleView;

  /**
   * As in the generate-video binding, the pager and indicator are stored side by side with nothing
   * here tying them together.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final View viewStatus;

  public ActivityImageSpecialEffectsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnRecord, @NonNull MagicIndicator magicIndicator,
      @NonNull TitleView titleView, @NonNull ViewPager2 viewPager2, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.magicIndicator = magicIndicator;
    this.titleView = titleView;
    this.viewPager2 = viewPager2;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageSpecialEffectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageSpecialEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for LayoutParams and attached only by the addView below; parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.N0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageSpecialEffectsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // btnRecord is checked first, so if it is absent the exception names R.id.u0 whatever else
      // is missing.
      id = R.id.u0;
      AppCompatTextView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.c5;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.w8;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // findChildViewById casts to the declared ViewPager2; an element of another type under
      // R.id.Vc throws ClassCastException instead of the missing-view message.
      id = R.id.Vc;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.gd;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      return new ActivityImageSpecialEffectsBinding((ConstraintLayout) rootView, btnRecord,
          magicIndicator, titleView, viewPager2, viewStatus);
    }
    // The failing id is turned into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
