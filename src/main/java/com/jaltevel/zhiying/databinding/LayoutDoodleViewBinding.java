/*
 * Binds a doodle layout: a ConstraintLayout root holding a plain View and an AppCompatImageView,
 * each found by id. inflate builds R.layout.J3 and passes its root to bind. bind resolves E1 and
 * then D2, and either returns the binding or throws a NullPointerException carrying the resource
 * name of the missing id.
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

public final class LayoutDoodleViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View drawingView;

  @NonNull
  public final AppCompatImageView imageView;

  public LayoutDoodleViewBinding(@NonNull ConstraintLayout rootView, @NonNull View drawingView,
      @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.drawingView = drawingView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoodleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoodleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout parameters only; attaching happens below, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.J3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDoodleViewBinding bind(@NonNull View rootView) {
    int id;
    // If E1 is missing, the break leaves id at E1 and D2 is never looked up.
    missingId: {
      id = R.id.E1;
      View drawingView = ViewBindings.findChildViewById(rootView, id);
      if (drawingView == null) {
        break missingId;
      }

      id = R.id.D2;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new LayoutDoodleViewBinding((ConstraintLayout) rootView, drawingView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
