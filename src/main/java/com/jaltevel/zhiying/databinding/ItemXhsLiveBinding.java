/*
 * Binds R.layout.G3, holding a FrameLayout content area, a selection ImageView and a plain View at
 * R.id.wc alongside the ConstraintLayout root. inflate and bind share one path: inflate only
 * creates the tree and optionally attaches it, and bind performs the three ordered lookups. bind
 * then returns a holder or throws with the first absent ID.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

public final class ItemXhsLiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final View viewClick;

  public ItemXhsLiveBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ImageView ivSelect, @NonNull View viewClick) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivSelect = ivSelect;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXhsLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With null as parent, the root's own layout attributes from the XML are dropped; the
    // three-argument form with the target parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXhsLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.G3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXhsLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.V1;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.W3;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // Declared as a plain View, this lookup accepts any view class with that ID, unlike the
      // typed lookups above.
      id = R.id.wc;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      return new ItemXhsLiveBinding((ConstraintLayout) rootView, flContent, ivSelect, viewClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
