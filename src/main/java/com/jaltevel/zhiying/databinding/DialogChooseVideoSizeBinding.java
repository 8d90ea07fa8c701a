/*
 * Binds the dialog_choose_video_size layout to a holder with a root ConstraintLayout, a
 * RecyclerView and two text views. It works like the duration dialog's holder but has no duration
 * text view. The inflate overloads create the tree and delegate to bind, which resolves the three
 * children in order and fails fast on the first one that is absent. The fields are final and set
 * only by the constructor.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

public final class DialogChooseVideoSizeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvVideoSize;

  @NonNull
  public final AppCompatTextView tvModel;

  @NonNull
  public final AppCompatTextView tvVideoSize;

  public DialogChooseVideoSizeBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final RecyclerView rvVideoSize, @NonNull final AppCompatTextView tvModel,
      @NonNull final AppCompatTextView tvVideoSize) {
    this.rootView = rootView;
    this.rvVideoSize = rvVideoSize;
    this.tvModel = tvModel;
    this.tvVideoSize = tvVideoSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each id is stored before its lookup so that the labeled break carries the missing id out of
   * the block. With rv_video_size present and tv_model absent, tv_video_size is never searched and
   * the error reports tv_model.
   */
  @NonNull
  public static DialogChooseVideoSizeBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.rv_video_size;
      final RecyclerView rvVideoSize = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoSize == null) {
        break missingId;
      }

      id = R.id.tv_model;
      final AppCompatTextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_video_size;
      final AppCompatTextView tvVideoSize = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSize == null) {
        break missingId;
      }

      // This cast requires the inflated root to be a ConstraintLayout; a different root class
      // fails here with ClassCastException, not with the missing-view error.
      return new DialogChooseVideoSizeBinding((ConstraintLayout) rootView, rvVideoSize, tvModel,
          tvVideoSize);
    }
    // Only a break reaches this point; the resource name makes the NullPointerException message
    // readable instead of a bare integer.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogChooseVideoSizeBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseVideoSizeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing false here keeps the parent's layout params but defers attaching. A true
    // attachToParent with a null parent fails at addView.
    final View root = inflater.inflate(R.layout.dialog_choose_video_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
