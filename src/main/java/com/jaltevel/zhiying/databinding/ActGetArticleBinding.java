/*
 * Binds the get-article layout: a ConstraintLayout root with a FrameLayout container, a
 * RecyclerView, a title bar and a status view, all held as final fields. inflate creates the tree
 * and forwards its root to bind. bind looks up the four children in order and throws naming the
 * first missing ID.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;

/**
 * View binding for the layout inflated from {@code R.layout.J}.
 */
public final class ActGetArticleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * A FrameLayout, so whatever is placed in it stacks in one slot; nothing in this class adds
   * children to it.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final RecyclerView typeList;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final View statusView;

  /**
   * Stores the references without checks; bind guarantees they are non-null.
   */
  public ActGetArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAdContainer, @NonNull RecyclerView rvType,
      @NonNull TitleView titleBar, @NonNull View viewStatus) {
    this.root = rootView;
    this.adContainer = flAdContainer;
    this.typeList = rvType;
    this.titleBar = titleBar;
    this.statusView = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActGetArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGetArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the inflated root comes back rather than the parent.
    View root = inflater.inflate(R.layout.J, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGetArticleBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // On a null lookup control leaves this block for the throw, with id holding the failed ID.
    missingId: {
      id = R.id.T1;
      FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.w7;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.v8;
      TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.gd;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed.
      return new ActGetArticleBinding((ConstraintLayout) rootView, flAdContainer, rvType,
          titleBar, viewStatus);
    }
    // Example: if R.id.T1 is found but R.id.w7 is not, the message names R.id.w7's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
