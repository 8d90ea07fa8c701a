/*
 * Binds layout R.layout.k0, a RelativeLayout root with a FrameLayout and a plain View as children,
 * to typed final fields. inflate builds the tree and hands it to bind, which requires both child
 * ids to be present before it constructs the binding. If either id is absent, bind throws a
 * NullPointerException naming the missing one.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

public final class ActSplashBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final View viewStatus;

  public ActSplashBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout splashContainer, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.splashContainer = splashContainer;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation with addView, so bind receives the inflated root itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.k0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSplashBinding bind(@NonNull View rootView) {
    // Leaving this block early means the view with the current id is missing.
    int id;
    missingId: {
      // R.id.b8 is checked before R.id.gd, so if both are missing the message names only R.id.b8.
      id = R.id.b8;
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.gd;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      return new ActSplashBinding((RelativeLayout) rootView, splashContainer, viewStatus);
    }
    // The cast at the return above requires a RelativeLayout root; when a child is missing, this
    // line instead resolves the failed id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
