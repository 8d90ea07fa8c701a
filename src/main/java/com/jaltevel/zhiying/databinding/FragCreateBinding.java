/*
 * Binds the tree of R.layout.D1, a LinearLayout holding a BaseListView and a SwipeRefreshLayout,
 * to typed fields. inflate creates the tree and hands it to bind. bind finds both children by id
 * and throws on the first one missing. The constructor only stores the views found, so neither
 * field is null in a built instance.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.BaseListView;

public final class FragCreateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BaseListView listView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public FragCreateBinding(@NonNull LinearLayout rootView, @NonNull BaseListView listView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.listView = listView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout params without attaching. addView below attaches on
    // request, and it needs a non-null parent then.
    View root = inflater.inflate(R.layout.D1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCreateBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The list view is found under P4 and the refresh layout under j8, in that order. A break
      // carries whichever id was set last, so a missing P4 is reported before j8 is checked.
      id = R.id.P4;
      // The generic result is cast to BaseListView on assignment. A view of another type under P4
      // throws ClassCastException rather than the missing-view error.
      BaseListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.j8;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException.
      return new FragCreateBinding((LinearLayout) rootView, listView, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
