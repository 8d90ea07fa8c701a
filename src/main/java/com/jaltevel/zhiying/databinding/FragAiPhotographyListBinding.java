/*
 * Binds the tree of R.layout.B1, a ConstraintLayout with one RecyclerView, to typed fields.
 * inflate builds the tree and passes it to bind. bind looks up the list under E7 and throws if it
 * is absent, so photographyList is never null.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

public final class FragAiPhotographyListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView photographyList;

  public FragAiPhotographyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAiPhotographyList) {
    this.rootView = rootView;
    this.photographyList = rvAiPhotographyList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAiPhotographyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAiPhotographyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only, and it is attached separately below. It must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.B1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAiPhotographyListBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // E7 is the only required child, so any failure reports E7.
      id = R.id.E7;
      RecyclerView rvAiPhotographyList = ViewBindings.findChildViewById(rootView, id);
      if (rvAiPhotographyList == null) {
        break missingId;
      }

      // The root is cast after the lookup succeeds. A root that is not a ConstraintLayout throws
      // ClassCastException.
      return new FragAiPhotographyListBinding((ConstraintLayout) rootView, rvAiPhotographyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
