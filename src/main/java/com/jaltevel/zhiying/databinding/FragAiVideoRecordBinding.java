/*
 * Binds the tree of R.layout.C1, whose ConstraintLayout root is the only view held. No child views
 * are looked up, so bind only checks the root and casts it.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaltevel.zhiying.R;

public final class FragAiVideoRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragAiVideoRecordBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAiVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAiVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and the root is added to it below only on request, which
    // requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.C1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAiVideoRecordBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path. A null root is the one failure checked,
    // reported with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new FragAiVideoRecordBinding((ConstraintLayout) rootView);
  }
}
