/*
 * Binds R.layout.C3, an item with a create button, a RoundCornerImageView cover, two text views
 * and two plain views. bind looks up the six children in a fixed order and builds the holder only
 * if every lookup succeeds; inflate is a thin front end that inflates and then calls bind. Fields
 * are final and assigned once in the constructor, so a binding always reflects the tree it was
 * built from.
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

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.RoundCornerImageView;

public final class ItemVideoInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCreateVideo;

  @NonNull
  public final RoundCornerImageView ivVideoCover;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvVideoType;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewInfoBg;

  public ItemVideoInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCreateVideo, @NonNull RoundCornerImageView ivVideoCover,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvVideoType,
      @NonNull View viewBottom, @NonNull View viewInfoBg) {
    this.rootView = rootView;
    this.btnCreateVideo = btnCreateVideo;
    this.ivVideoCover = ivVideoCover;
    this.tvContent = tvContent;
    this.tvVideoType = tvVideoType;
    this.viewBottom = viewBottom;
    this.viewInfoBg = viewInfoBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflated root take layout params that fit that
    // parent. The one-argument inflate passes null, so the root's own layout attributes from the
    // XML are then not applied.
    View root = inflater.inflate(R.layout.C3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first miss. For example, if R.id.X is
      // present but R.id.j4 is absent, id still holds R.id.j4 when the block breaks, so the
      // message names that entry and the later IDs are never checked.
      id = R.id.X;
      AppCompatTextView btnCreateVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateVideo == null) {
        break missingId;
      }

      id = R.id.j4;
      RoundCornerImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.Y8;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.Bb;
      AppCompatTextView tvVideoType = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoType == null) {
        break missingId;
      }

      id = R.id.sc;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.Mc;
      View viewInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (viewInfoBg == null) {
        break missingId;
      }

      return new ItemVideoInfoBinding((ConstraintLayout) rootView, btnCreateVideo, ivVideoCover,
          tvContent, tvVideoType, viewBottom, viewInfoBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
