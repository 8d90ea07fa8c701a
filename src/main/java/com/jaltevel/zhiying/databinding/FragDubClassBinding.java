/*
 * Binds the tree of R.layout.F1, a ConstraintLayout holding two RecyclerViews, to typed fields.
 * inflate creates the tree and hands it to bind. bind looks up the class list and then the content
 * list, and throws on the first one missing. Instances therefore always hold both lists.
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

public final class FragDubClassBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set from the constructor parameter rvClass, which bind finds under R6. contentList is set
   * likewise from rvContent, found under T6.
   */
  @NonNull
  public final RecyclerView classList;

  @NonNull
  public final RecyclerView contentList;

  public FragDubClassBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvClass,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.classList = rvClass;
    this.contentList = rvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDubClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDubClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and the root is added to it below only on request. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.F1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDubClassBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // R6 is searched before T6. If R6 is absent, the break comes first and the message names R6.
      id = R.id.R6;
      RecyclerView rvClass = ViewBindings.findChildViewById(rootView, id);
      if (rvClass == null) {
        break missingId;
      }

      id = R.id.T6;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The root is cast only after both lists are found. A root of another type throws
      // ClassCastException.
      return new FragDubClassBinding((ConstraintLayout) rootView, rvClass, rvContent);
    }
    // The id left by the failed lookup is turned into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
