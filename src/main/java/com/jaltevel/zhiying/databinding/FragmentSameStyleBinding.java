/*
 * Binds four views of one fragment layout: a MagicIndicator from a third-party library, a
 * ViewPager2, a text view and a plain View. Callers inflate through either overload or pass an
 * existing root to bind, which performs every lookup. Lookups run in field order, and the first id
 * that is not found stops bind with a NullPointerException that carries the resource name of that
 * id.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentSameStyleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * Typed only as View, so bind accepts any view class under this id and callers get only View
   * methods.
   */
  @NonNull
  public final View viewStatus;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the four references and the root unchecked; bind is the path that ensures none of them
   * is null.
   */
  public FragmentSameStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull AppCompatTextView tvTips,
      @NonNull View viewStatus, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.tvTips = tvTips;
    this.viewStatus = viewStatus;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSameStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSameStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The tree is attached only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.g2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSameStyleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // Each step writes id before the lookup, so a break leaves id naming the view that failed.
      // With R.id.c5 absent, for example, the message names c5 and the later ids are never
      // searched.
      id = R.id.c5;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // FragmentOneImageSpecialEffectsBinding also binds R.id.hb as an AppCompatTextView, so both
      // layouts need a text view of that class under this id.
      id = R.id.hb;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.gd;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      id = R.id.rd;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all four lookups return views; rootView must be a ConstraintLayout or
      // this cast throws.
      return new FragmentSameStyleBinding((ConstraintLayout) rootView, magicIndicator, tvTips,
          viewStatus, viewPager);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources,
    // and that would replace the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
