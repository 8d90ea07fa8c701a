/*
 * Binds layout R.layout.u0: a stitching text button, a MagicIndicator, a TitleView, a ViewPager2
 * and a status-bar view under a ConstraintLayout root. inflate creates the view tree and calls
 * bind. bind finds each child by id in a fixed order and builds the binding only once all five are
 * found. The indicator, title, pager and status-bar lookups use the same ids as
 * ActVideoChooseBgMusicBinding (R.id.c5, R.id.v8, R.id.Vc, R.id.gd), plus R.id.G0 for the button.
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

public final class ActVideoStitchingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnStitching;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View vwStatusBar;

  /**
   * viewPager2 and viewStatus are stored in the fields viewPager and vwStatusBar. The argument
   * order must match the constructor call in bind.
   */
  public ActVideoStitchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnStitching, @NonNull MagicIndicator magicIndicator,
      @NonNull TitleView titleBar, @NonNull ViewPager2 viewPager2, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.btnStitching = btnStitching;
    this.magicIndicator = magicIndicator;
    this.titleBar = titleBar;
    this.viewPager = viewPager2;
    this.vwStatusBar = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVideoStitchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVideoStitchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the returned root has no parent. When it is true, parent is
    // required, because addView is called on it.
    View root = inflater.inflate(R.layout.u0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVideoStitchingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is resolved first, so if R.id.G0 is absent, the exception names it regardless
      // of which other views are also missing.
      id = R.id.G0;
      AppCompatTextView btnStitching = ViewBindings.findChildViewById(rootView, id);
      if (btnStitching == null) {
        break missingId;
      }

      id = R.id.c5;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.v8;
      TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.Vc;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.gd;
      View vwStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vwStatusBar == null) {
        break missingId;
      }

      return new ActVideoStitchingBinding((ConstraintLayout) rootView, btnStitching,
          magicIndicator, titleBar, viewPager, vwStatusBar);
    }
    // id still holds the value set before the failed lookup, so the message names that view.
    // getResourceName gives a package-qualified name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
