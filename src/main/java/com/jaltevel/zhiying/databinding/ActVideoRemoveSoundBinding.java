/*
 * Wraps layout R.layout.t0, exposing a JzvdStd player, a TitleView, a status-bar view and three
 * buttons. btnAddVideo is held as a plain View, and the other two buttons as AppCompatTextView.
 * inflate inflates the layout and calls bind. bind looks up the six children by id in declaration
 * order and returns a binding only if none is missing.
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

import cn.jzvd.JzvdStd;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;

public final class ActVideoRemoveSoundBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field is typed only as View, so callers get no text-view methods on it without a cast.
   */
  @NonNull
  public final View btnAddVideo;

  @NonNull
  public final AppCompatTextView btnChooseVideo;

  @NonNull
  public final AppCompatTextView btnSaveVideo;

  @NonNull
  public final JzvdStd jzVideo;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final View vwStatusBar;

  /**
   * The parameters map one-to-one onto the fields, except viewStatus, which is stored as
   * vwStatusBar.
   */
  public ActVideoRemoveSoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnAddVideo, @NonNull AppCompatTextView btnChooseVideo,
      @NonNull AppCompatTextView btnSaveVideo, @NonNull JzvdStd jzVideo,
      @NonNull TitleView titleBar, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.btnAddVideo = btnAddVideo;
    this.btnChooseVideo = btnChooseVideo;
    this.btnSaveVideo = btnSaveVideo;
    this.jzVideo = jzVideo;
    this.titleBar = titleBar;
    this.vwStatusBar = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVideoRemoveSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVideoRemoveSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching gives the root the parent's layout parameters while
    // leaving attachment to the flag below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.t0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVideoRemoveSoundBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces nested ifs. Each failed lookup breaks out with id still set to
    // that view's id, for example R.id.z0 when btnSaveVideo is absent.
    missingId: {
      id = R.id.y;
      View btnAddVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnAddVideo == null) {
        break missingId;
      }

      id = R.id.L;
      AppCompatTextView btnChooseVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseVideo == null) {
        break missingId;
      }

      id = R.id.z0;
      AppCompatTextView btnSaveVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveVideo == null) {
        break missingId;
      }

      id = R.id.A4;
      JzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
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

      return new ActVideoRemoveSoundBinding((ConstraintLayout) rootView, btnAddVideo,
          btnChooseVideo, btnSaveVideo, jzVideo, titleBar, vwStatusBar);
    }
    // Turns the id of the first missing view into its resource name and throws. As a result, bind
    // never returns a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
