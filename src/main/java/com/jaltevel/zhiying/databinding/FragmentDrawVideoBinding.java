/*
 * Gathers a layout's template list and its refresh container into one object. bind looks up the
 * RecyclerView and then the SmartRefreshLayout under the root. It either stores both with the root
 * cast to ConstraintLayout or throws a NullPointerException that names the first id it could not
 * find.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDrawVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDrawVideoTemplate;

  /**
   * Typed as SmartRefreshLayout, so pull-to-refresh and load-more calls can be made directly on
   * this field.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  public FragmentDrawVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDrawVideoTemplate, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.rvDrawVideoTemplate = rvDrawVideoTemplate;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrawVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches here; only the branch below
    // does, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.b2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrawVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.U6;
      RecyclerView rvDrawVideoTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rvDrawVideoTemplate == null) {
        break missingId;
      }

      // Uses the same R.id.a8 as the refresh container in FragmentHotToolBinding; lookups search
      // only under the given root, so sharing an id across layouts does not mix them up.
      id = R.id.a8;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentDrawVideoBinding((ConstraintLayout) rootView, rvDrawVideoTemplate,
          smartRefreshLayout);
    }
    // Names whichever of the two ids failed first, taken from id as left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
