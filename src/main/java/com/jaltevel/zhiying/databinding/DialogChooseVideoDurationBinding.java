/*
 * Wraps the dialog_choose_video_duration layout in a holder whose final fields give typed access
 * to its root ConstraintLayout, one RecyclerView and three text views, so callers never look these
 * up by id. Either inflate overload builds the view tree and passes it to bind. bind finds each
 * child by id and calls the constructor. bind can also be used alone on a tree inflated elsewhere,
 * for example by a dialog that already owns its content view. Each field is set once in the
 * constructor and never reassigned, so the holder is valid for as long as its views are.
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

public final class DialogChooseVideoDurationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvVideoSize;

  @NonNull
  public final AppCompatTextView tvModel;

  @NonNull
  public final AppCompatTextView tvVideoDuration;

  @NonNull
  public final AppCompatTextView tvVideoSize;

  public DialogChooseVideoDurationBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final RecyclerView rvVideoSize, @NonNull final AppCompatTextView tvModel,
      @NonNull final AppCompatTextView tvVideoDuration, @NonNull final AppCompatTextView tvVideoSize) {
    this.rootView = rootView;
    this.rvVideoSize = rvVideoSize;
    this.tvModel = tvModel;
    this.tvVideoDuration = tvVideoDuration;
    this.tvVideoSize = tvVideoSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Children are looked up in a fixed order, and id is written before each lookup, so a break
   * leaves id holding the first child that was not found. For example, if rv_video_size is found
   * but tv_model is not, the exception names tv_model and the last two lookups never run.
   */
  @NonNull
  public static DialogChooseVideoDurationBinding bind(@NonNull final View rootView) {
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

      id = R.id.tv_video_duration;
      final AppCompatTextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      id = R.id.tv_video_size;
      final AppCompatTextView tvVideoSize = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSize == null) {
        break missingId;
      }

      // The root has no id check of its own; if it is not a ConstraintLayout, this cast throws
      // ClassCastException even when all four children were found.
      return new DialogChooseVideoDurationBinding((ConstraintLayout) rootView, rvVideoSize, tvModel,
          tvVideoDuration, tvVideoSize);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:id/name string for the exception message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogChooseVideoDurationBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseVideoDurationBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attachToParent false lets a non-null parent supply layout params without
    // adding the view; adding happens in the next step. When attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    final View root = inflater.inflate(R.layout.dialog_choose_video_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
