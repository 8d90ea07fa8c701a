/*
 * Exposes the act_audio_record layout as final typed fields for rvAudioRecord, swipeRefresh,
 * titleBar, tvTips and viewStatus, plus the ConstraintLayout root. Both inflate methods create the
 * tree and pass it to bind, and callers holding an inflated root can call bind directly. bind
 * finds each child by id in declaration order, stops at the first that is missing, and reports it
 * through a NullPointerException built from its resource name. Only a full set of views reaches
 * the constructor, so no field is ever null.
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

public final class ActAudioRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAudioRecord;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final View viewStatus;

  public ActAudioRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAudioRecord, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TitleView titleBar, @NonNull AppCompatTextView tvTips, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.rvAudioRecord = rvAudioRecord;
    this.swipeRefresh = swipeRefresh;
    this.titleBar = titleBar;
    this.tvTips = tvTips;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAudioRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the root, while parent still shapes its layout
    // params. The flag below decides whether the root is added.
    View root = inflater.inflate(R.layout.act_audio_record, parent, false);
    if (attachToParent) {
      // attachToParent true only works with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAudioRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // rvAudioRecord is tried first and viewStatus last. If only tvTips is missing, the first three
    // lookups pass and the break carries R.id.tvTips.
    missingId: {
      id = R.id.rvAudioRecord;
      RecyclerView rvAudioRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvAudioRecord == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvTips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // Reached only when every required view was found.
      return new ActAudioRecordBinding((ConstraintLayout) rootView, rvAudioRecord, swipeRefresh,
          titleBar, tvTips, viewStatus);
    }
    // Maps the failed id to its resource name so the exception points at the exact view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
