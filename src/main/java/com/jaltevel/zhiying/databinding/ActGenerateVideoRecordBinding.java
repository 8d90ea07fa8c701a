/*
 * Binds the generate-video-record layout, whose children are a RecyclerView, a SwipeRefreshLayout,
 * a title bar, a tips text view and a status view under a ConstraintLayout root. inflate creates
 * the tree and passes its root to bind. bind finds each child by ID in order and throws on the
 * first one that is absent.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;

/**
 * View binding for the layout inflated from {@code R.layout.I}.
 */
public final class ActGenerateVideoRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView recordList;

  /**
   * Held directly so callers can drive its refreshing state and listener without a lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final AppCompatTextView tipsText;

  @NonNull
  public final View statusView;

  /**
   * Plain field assignment with no validation.
   */
  public ActGenerateVideoRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvVideoRecord, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TitleView titleBar, @NonNull AppCompatTextView tvTips, @NonNull View viewStatus) {
    this.root = rootView;
    this.recordList = rvVideoRecord;
    this.swipeRefresh = swipeRefresh;
    this.titleBar = titleBar;
    this.tipsText = tvTips;
    this.statusView = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActGenerateVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGenerateVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's root, not the parent.
    View root = inflater.inflate(R.layout.I, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGenerateVideoRecordBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // A null lookup exits this block to the throw, keeping id as the failed ID.
    missingId: {
      id = R.id.A7;
      RecyclerView rvVideoRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoRecord == null) {
        break missingId;
      }

      id = R.id.j8;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.v8;
      TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.hb;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.gd;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // All five children resolved; the root is then cast to ConstraintLayout.
      return new ActGenerateVideoRecordBinding((ConstraintLayout) rootView, rvVideoRecord,
          swipeRefresh, titleBar, tvTips, viewStatus);
    }
    // Only the first missing ID in lookup order is reported; later ones are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
