/*
 * Binds layout R.layout.l0, whose RelativeLayout root holds two RecyclerViews, a Button and a
 * TitleView, to final fields. The inflate overloads produce the view tree and delegate to bind.
 * bind resolves the four ids in order and builds the binding only when every one is found;
 * otherwise it throws a NullPointerException carrying the resource name of the first absent id. No
 * adapters or listeners are set here; the fields only expose the views.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;

public final class ActTemplateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView leftListView;

  @NonNull
  public final RecyclerView rightListView;

  @NonNull
  public final Button startGenBtn;

  @NonNull
  public final TitleView title;

  public ActTemplateBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView leftListView,
      @NonNull RecyclerView rightListView, @NonNull Button startGenBtn, @NonNull TitleView title) {
    this.rootView = rootView;
    this.leftListView = leftListView;
    this.rightListView = rightListView;
    this.startGenBtn = startGenBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // In the single-argument form there is no parent, so the root is neither attached nor given
    // layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.l0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTemplateBinding bind(@NonNull View rootView) {
    // Leaving this block early means the view with the current id is missing.
    int id;
    // Each lookup is reached only when all earlier ones succeeded. If only R.id.c8 is absent, the
    // block exits with id holding R.id.c8, and the two RecyclerViews already found are discarded.
    missingId: {
      id = R.id.M4;
      RecyclerView leftListView = ViewBindings.findChildViewById(rootView, id);
      if (leftListView == null) {
        break missingId;
      }

      id = R.id.I6;
      RecyclerView rightListView = ViewBindings.findChildViewById(rootView, id);
      if (rightListView == null) {
        break missingId;
      }

      id = R.id.c8;
      Button startGenBtn = ViewBindings.findChildViewById(rootView, id);
      if (startGenBtn == null) {
        break missingId;
      }

      id = R.id.u8;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActTemplateBinding((RelativeLayout) rootView, leftListView, rightListView,
          startGenBtn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
