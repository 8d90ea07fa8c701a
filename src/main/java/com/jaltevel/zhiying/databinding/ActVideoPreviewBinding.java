/*
 * Binds layout R.layout.r0, whose root ConstraintLayout holds a JzvdStd player, a TitleView and a
 * status-bar view. inflate produces the tree and delegates to bind. bind finds the three children
 * by id and wraps them together with the root; a missing child makes bind throw instead of
 * returning a partial binding.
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

import cn.jzvd.JzvdStd;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;

public final class ActVideoPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final JzvdStd jzVideoPlayer;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final View vwStatusBar;

  public ActVideoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull JzvdStd jzVideoPlayer, @NonNull TitleView titleBar,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.jzVideoPlayer = jzVideoPlayer;
    this.titleBar = titleBar;
    this.vwStatusBar = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation. The single-argument overload passes null
    // and false, so it gets back a detached tree.
    View root = inflater.inflate(R.layout.r0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVideoPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The player id R.id.B4 is checked first. If it is absent, the message names it even when
      // the later views are also missing.
      id = R.id.B4;
      JzvdStd jzVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (jzVideoPlayer == null) {
        break missingId;
      }

      id = R.id.v8;
      TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.gd;
      View vwStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vwStatusBar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, which matches the type that getRoot returns.
      return new ActVideoPreviewBinding((ConstraintLayout) rootView, jzVideoPlayer, titleBar,
          vwStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
