/*
 * Binds the R.layout.K2 tree, a RelativeLayout root with a generic View and a CheckBox. The
 * inflate overloads inflate and then call bind. bind checks both children in order and throws
 * naming the first one it cannot find.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

public final class ItemGenPicViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View layout;

  @NonNull
  public final CheckBox picSizeButton;

  public ItemGenPicViewBinding(@NonNull RelativeLayout rootView, @NonNull View layout,
      @NonNull CheckBox picSizeButton) {
    this.rootView = rootView;
    this.layout = layout;
    this.picSizeButton = picSizeButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenPicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenPicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.K2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenPicViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // layout is resolved first, then picSizeButton. If both are absent, only R.id.H4 appears in
    // the message.
    missingId: {
      id = R.id.H4;
      // Typed as plain View, so whatever view carries R.id.H4 passes the check.
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.Z5;
      CheckBox picSizeButton = ViewBindings.findChildViewById(rootView, id);
      if (picSizeButton == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new ItemGenPicViewBinding((RelativeLayout) rootView, layout, picSizeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
