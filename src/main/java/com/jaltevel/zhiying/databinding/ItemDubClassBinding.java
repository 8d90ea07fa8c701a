/*
 * Binds the R.layout.I2 tree, a ConstraintLayout root whose only required child is the TextView
 * stored as className. Inflation goes through inflate to bind. bind either finds that child and
 * builds the binding or throws with the missing id's resource name.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

public final class ItemDubClassBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView className;

  public ItemDubClassBinding(@NonNull ConstraintLayout rootView, @NonNull TextView className) {
    this.rootView = rootView;
    this.className = className;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDubClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDubClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.I2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDubClassBinding bind(@NonNull View rootView) {
    // ViewBindings searches below rootView for R.id.T8; null means the inflated layout has no such
    // child.
    int id = R.id.T8;
    TextView className = ViewBindings.findChildViewById(rootView, id);
    if (className == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new ItemDubClassBinding((ConstraintLayout) rootView, className);
  }
}
