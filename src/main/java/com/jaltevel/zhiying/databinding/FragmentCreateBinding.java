/*
 * Gathers a layout's indicator, tip text, pager, status view and an included empty-state section
 * into one object. inflate passes the root to bind. bind looks up five ids in order and wraps the
 * empty-state view in its own EmptyDataBinding. It either stores everything with the root cast to
 * ConstraintLayout or throws a NullPointerException naming the first id not found.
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

public final class FragmentCreateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * Holds a nested binding rather than a View; the empty-state view itself is reached through its
   * getRoot.
   */
  @NonNull
  public final EmptyDataBinding viewEmpty;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewStatus;

  public FragmentCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull AppCompatTextView tvTips,
      @NonNull EmptyDataBinding viewEmpty, @NonNull ViewPager2 viewPager, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.tvTips = tvTips;
    this.viewEmpty = viewEmpty;
    this.viewPager = viewPager;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same parent handling as the other bindings: the parent shapes layout params, and attachment
    // happens only in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.a2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.c5;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.hb;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.Ac;
      // Looked up as a plain View first, because the field stores a binding built from it rather
      // than the view.
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      // Runs only after the null check, so EmptyDataBinding.bind never receives null; it is built
      // before the pager and status lookups, so its own failure would surface ahead of theirs.
      EmptyDataBinding binding_viewEmpty = EmptyDataBinding.bind(viewEmpty);

      id = R.id.Uc;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.gd;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // Reached only when all five views exist; the root must be a ConstraintLayout or the cast
      // throws.
      return new FragmentCreateBinding((ConstraintLayout) rootView, magicIndicator, tvTips,
          binding_viewEmpty, viewPager, viewStatus);
    }
    // id still holds the first failed lookup, so the message names that one resource only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
