/*
 * Wraps the dialog_img_dance_video layout in a holder: a close image, a JzvdStd video player and a
 * description text view under a ConstraintLayout root. Both inflate overloads create the tree and
 * delegate to bind. bind resolves the three children in a fixed order and either builds the holder
 * or throws, naming the first missing id. The references are final and set only in the
 * constructor.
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

import cn.jzvd.JzvdStd;

import com.jaltevel.zhiying.R;

public final class DialogImgDanceVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * Typed as JzvdStd, so the player's own API can be used on this field directly.
   */
  @NonNull
  public final JzvdStd jzVideoPlayer;

  @NonNull
  public final AppCompatTextView tvDescription;

  public DialogImgDanceVideoBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatImageView btnClose, @NonNull final JzvdStd jzVideoPlayer,
      @NonNull final AppCompatTextView tvDescription) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.jzVideoPlayer = jzVideoPlayer;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup first stores its id, so after a break id names the child that was not found. For
   * example, with btn_close found and jz_video_player missing, tv_description is never looked up
   * and the error reports jz_video_player.
   */
  @NonNull
  public static DialogImgDanceVideoBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close;
      final AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.jz_video_player;
      final JzvdStd jzVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (jzVideoPlayer == null) {
        break missingId;
      }

      id = R.id.tv_description;
      final AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root is cast without a check; if it is not a ConstraintLayout, this throws
      // ClassCastException even though every child was found.
      return new DialogImgDanceVideoBinding((ConstraintLayout) rootView, btnClose, jzVideoPlayer,
          tvDescription);
    }
    // Reached only through a break; the resource name replaces the bare integer id in the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogImgDanceVideoBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImgDanceVideoBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToParent is passed as false so that parent only supplies layout params; the view is
    // attached below only when requested, and that requires a non-null parent.
    final View root = inflater.inflate(R.layout.dialog_img_dance_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
