/*
 * Holds typed references to the views of layout R.layout.o0 so a caller can reach its
 * MagicIndicator, TitleView, ViewPager2 and status-bar view without doing its own lookups. Either
 * inflate overload builds the view tree and hands its root to bind. bind looks up each required
 * child by id and returns an instance only when all four are found; otherwise it throws. The
 * fields are final and set once in the constructor, so an instance always refers to one inflated
 * tree.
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
import androidx.viewpager2.widget.ViewPager2;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActVideoChooseBgMusicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View vwStatusBar;

  /**
   * The viewPager2 and viewStatus parameters are stored in the fields viewPager and vwStatusBar.
   * The argument order must match the call made in bind.
   */
  public ActVideoChooseBgMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull TitleView titleBar,
      @NonNull ViewPager2 viewPager2, @NonNull View viewStatus) {
    this.rootView = rootView;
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
  public static ActVideoChooseBgMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVideoChooseBgMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters because the attach flag passed here is
    // false; attaching is done by hand below. When attachToParent is true, parent must not be
    // null, because addView is called on it.
    View root = inflater.inflate(R.layout.o0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVideoChooseBgMusicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      return new ActVideoChooseBgMusicBinding((ConstraintLayout) rootView, magicIndicator, titleBar,
          viewPager, vwStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
