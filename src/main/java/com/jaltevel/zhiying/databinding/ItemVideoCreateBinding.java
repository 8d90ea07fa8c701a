/*
 * Binds the views of layout R.layout.A3: inflate builds the view tree and hands it to bind, which
 * looks up an image view and a JzvdStdTikTok player by ID and wraps them, with the
 * ConstraintLayout root, in one holder whose fields never change. Callers either inflate a fresh
 * tree or call bind on a root that is already inflated. On both paths a missing child stops
 * construction with an exception that names the absent ID.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.jzvd.JzvdStdTikTok;

public final class ItemVideoCreateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBlack;

  @NonNull
  public final JzvdStdTikTok videoPlayer;

  public ItemVideoCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBlack, @NonNull JzvdStdTikTok jzvdStdTikTok) {
    this.rootView = rootView;
    this.ivBlack = ivBlack;
    this.videoPlayer = jzvdStdTikTok;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // always left false here and done by hand below, so attachToParent true with a null parent
    // fails on addView.
    View root = inflater.inflate(R.layout.A3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCreateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.V2;
      AppCompatImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.D4;
      JzvdStdTikTok videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new ItemVideoCreateBinding((ConstraintLayout) rootView, ivBlack, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
