/*
 * Binds R.layout.D3, which carries the same six child IDs as the info item plus an
 * AppCompatImageView at R.id.k4, held as ivVideoPlay. Here the cover is a RoundedImageView from
 * the roundedimageview library. inflate produces the tree and delegates to bind, which checks the
 * seven children one by one and returns a holder only when all are found.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Every field is public, final and annotated non-null, and the constructor only assigns them, so
 * the no-null guarantee rests on bind having checked each view first.
 */
public final class ItemVideoSpriteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCreateVideo;

  @NonNull
  public final RoundedImageView ivVideoCover;

  @NonNull
  public final AppCompatImageView ivVideoPlay;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvVideoType;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewInfoBg;

  public ItemVideoSpriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCreateVideo, @NonNull RoundedImageView ivVideoCover,
      @NonNull AppCompatImageView ivVideoPlay, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvVideoType, @NonNull View viewBottom,
      @NonNull View viewInfoBg) {
    this.rootView = rootView;
    this.btnCreateVideo = btnCreateVideo;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoPlay = ivVideoPlay;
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
  public static ItemVideoSpriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSpriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added by addView afterwards,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.D3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSpriteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.X;
      AppCompatTextView btnCreateVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateVideo == null) {
        break missingId;
      }

      id = R.id.j4;
      RoundedImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the root's child views rather than the root
      // itself, so each ID here must sit on a descendant; the root is obtained by the cast in the
      // return instead.
      id = R.id.k4;
      // The view type is inferred from the declared local, so a view of another class under this
      // ID fails with ClassCastException rather than the missing-view error.
      AppCompatImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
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

      return new ItemVideoSpriteBinding((ConstraintLayout) rootView, btnCreateVideo, ivVideoCover,
          ivVideoPlay, tvContent, tvVideoType, viewBottom, viewInfoBg);
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // "com.jaltevel.zhiying:id/k4", not just the entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
