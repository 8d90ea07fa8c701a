/*
 * Gives typed access to two RecyclerViews, a TitleView and a plain View in the layout R.layout.w,
 * under a ConstraintLayout root. The inflate overloads inflate the layout and pass its root to
 * bind. bind finds the four views by id in order and returns the binding only when all are
 * present. A missing one raises a NullPointerException naming its id.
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
import com.jaltevel.zhiying.view.TitleView;

public final class ActChooseBgMusicBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final RecyclerView musicList;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final View viewStatus;

  /**
   * Parameters are matched by position, not by name: magicIndicator fills categoryList,
   * recyclerView fills musicList and titleBar fills titleView.
   */
  public ActChooseBgMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView magicIndicator, @NonNull RecyclerView recyclerView,
      @NonNull TitleView titleBar, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.categoryList = magicIndicator;
    this.musicList = recyclerView;
    this.titleView = titleBar;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActChooseBgMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChooseBgMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root, which bind searches; any parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.w, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActChooseBgMusicBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // ActBuyVipBinding looks up the same R.id.c5 as a MagicIndicator. Here the assignment
      // requires a RecyclerView, so a view of any other type at this id throws ClassCastException.
      id = R.id.c5;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.u6;
      RecyclerView musicList = ViewBindings.findChildViewById(rootView, id);
      if (musicList == null) {
        break missingId;
      }

      id = R.id.v8;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.gd;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // Built only once all four lookups succeed. The root must be a ConstraintLayout for the
      // cast.
      return new ActChooseBgMusicBinding((ConstraintLayout) rootView, categoryList, musicList,
          titleView, viewStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
