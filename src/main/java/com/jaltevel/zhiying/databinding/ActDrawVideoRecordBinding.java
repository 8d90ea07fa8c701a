/*
 * Binds the act_draw_video_record layout: a ConstraintLayout root with the rv_video_record
 * RecyclerView, the swipe_refresh SwipeRefreshLayout, the title_bar, the tv_tips text view and the
 * view_status view. inflate builds the tree and hands its root to bind, which resolves these five
 * ids in that order. A binding is returned only when every one is found; otherwise a
 * NullPointerException names the first missing id.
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

public final class ActDrawVideoRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * videoRecordList and swipeRefresh are separate fields; bind does not check whether one sits
   * inside the other.
   */
  @NonNull
  public final RecyclerView videoRecordList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final AppCompatTextView tipsText;

  @NonNull
  public final View statusView;

  public ActDrawVideoRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView videoRecordList, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TitleView titleBar, @NonNull AppCompatTextView tipsText, @NonNull View statusView) {
    this.rootView = rootView;
    this.videoRecordList = videoRecordList;
    this.swipeRefresh = swipeRefresh;
    this.titleBar = titleBar;
    this.tipsText = tipsText;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDrawVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDrawVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.act_draw_video_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDrawVideoRecordBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report it.
    int id;
    // With rv_video_record and swipe_refresh found but title_bar missing, the block exits with id
    // at R.id.title_bar and the last two lookups are skipped.
    missingId: {
      id = R.id.rv_video_record;
      RecyclerView videoRecordList = ViewBindings.findChildViewById(rootView, id);
      if (videoRecordList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.view_status;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ActDrawVideoRecordBinding((ConstraintLayout) rootView, videoRecordList,
          swipeRefresh, titleBar, tipsText, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised here rather than returning null, so callers never receive a
    // binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
