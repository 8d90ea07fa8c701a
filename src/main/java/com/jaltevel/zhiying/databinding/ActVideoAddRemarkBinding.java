/*
 * Binds layout R.layout.n0 to typed final fields. Its ConstraintLayout root holds a JzvdStd player
 * view from the cn.jzvd library, a TitleView, three AppCompatTextViews and two plain Views.
 * inflate creates the tree and passes it to bind. bind looks up the seven child ids in order and
 * constructs the binding only when all of them exist; otherwise it throws a NullPointerException
 * naming the first missing id.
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

public final class ActVideoAddRemarkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field is typed as a plain View, so only View methods such as click listeners and
   * visibility are available on it without a cast.
   */
  @NonNull
  public final View btnAddVideo;

  @NonNull
  public final AppCompatTextView btnChooseMusic;

  @NonNull
  public final AppCompatTextView btnChooseVideo;

  @NonNull
  public final AppCompatTextView btnSaveVideo;

  /**
   * The generic lookup casts whatever view carries R.id.A4 to JzvdStd when it is assigned in bind,
   * so a view of another class under that id fails there with ClassCastException.
   */
  @NonNull
  public final JzvdStd jzVideo;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final View viewStatus;

  public ActVideoAddRemarkBinding(@NonNull ConstraintLayout rootView, @NonNull View btnAddVideo,
      @NonNull AppCompatTextView btnChooseMusic, @NonNull AppCompatTextView btnChooseVideo,
      @NonNull AppCompatTextView btnSaveVideo, @NonNull JzvdStd jzVideo,
      @NonNull TitleView titleBar, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.btnAddVideo = btnAddVideo;
    this.btnChooseMusic = btnChooseMusic;
    this.btnChooseVideo = btnChooseVideo;
    this.btnSaveVideo = btnSaveVideo;
    this.jzVideo = jzVideo;
    this.titleBar = titleBar;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVideoAddRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVideoAddRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but is not attached by the
    // inflater; the optional addView does the attaching, so bind always gets the layout root.
    View root = inflater.inflate(R.layout.n0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVideoAddRemarkBinding bind(@NonNull View rootView) {
    // Leaving this block early means the view with the current id is missing.
    int id;
    missingId: {
      // The seven ids are tried in field order. A miss at R.id.L, for example, skips the remaining
      // four lookups and reports R.id.L.
      id = R.id.y;
      View btnAddVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnAddVideo == null) {
        break missingId;
      }

      id = R.id.K;
      AppCompatTextView btnChooseMusic = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseMusic == null) {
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
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; this line is reached only
      // after all seven children were found.
      return new ActVideoAddRemarkBinding((ConstraintLayout) rootView, btnAddVideo, btnChooseMusic,
          btnChooseVideo, btnSaveVideo, jzVideo, titleBar, viewStatus);
    }
    // This line is reached only through a break, so id holds the failed lookup, and its resource
    // name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
