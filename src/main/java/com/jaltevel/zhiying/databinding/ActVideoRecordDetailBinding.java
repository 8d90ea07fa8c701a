/*
 * Collects the views of layout R.layout.s0 into final fields. These are a JzvdStdTikTok player, a
 * DownloadProgress button, a background-music text button, two RecyclerViews, a ConstraintLayout
 * Group, a TitleView and a status-bar view. inflate creates the tree, and bind resolves all eight
 * children by id before constructing the binding, throwing on the first one not found. The
 * instance does no work of its own; it only keeps these references together with the root.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.DownloadProgress;
import com.jaltevel.zhiying.view.TitleView;
import com.jaltevel.zhiying.view.jzvd.JzvdStdTikTok;

public final class ActVideoRecordDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnBackgroundMusic;

  @NonNull
  public final DownloadProgress btnDownload;

  @NonNull
  public final Group groupMusic;

  @NonNull
  public final JzvdStdTikTok jzvdStd;

  @NonNull
  public final RecyclerView rvMusic;

  @NonNull
  public final RecyclerView rvMusicClass;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final View vwStatusBar;

  /**
   * The two RecyclerView parameters share a type, so swapping rvMusic and rvMusicClass at a call
   * site would still compile but bind the lists the wrong way round. bind passes them in the order
   * rvMusic, then rvMusicClass.
   */
  public ActVideoRecordDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnBackgroundMusic, @NonNull DownloadProgress btnDownload,
      @NonNull Group groupMusic, @NonNull JzvdStdTikTok jzvdStd, @NonNull RecyclerView rvMusic,
      @NonNull RecyclerView rvMusicClass, @NonNull TitleView titleBar,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.btnBackgroundMusic = btnBackgroundMusic;
    this.btnDownload = btnDownload;
    this.groupMusic = groupMusic;
    this.jzvdStd = jzvdStd;
    this.rvMusic = rvMusic;
    this.rvMusicClass = rvMusicClass;
    this.titleBar = titleBar;
    this.vwStatusBar = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVideoRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVideoRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout parameters of parent are used during inflation. The tree joins parent only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.s0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVideoRecordDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.B;
      AppCompatTextView btnBackgroundMusic = ViewBindings.findChildViewById(rootView, id);
      if (btnBackgroundMusic == null) {
        break missingId;
      }

      id = R.id.Z;
      DownloadProgress btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.m2;
      // A Group is looked up like any other child, so it must carry its own id in the layout. It
      // is a ConstraintLayout helper that controls the visibility of the views it references.
      Group groupMusic = ViewBindings.findChildViewById(rootView, id);
      if (groupMusic == null) {
        break missingId;
      }

      id = R.id.C4;
      JzvdStdTikTok jzvdStd = ViewBindings.findChildViewById(rootView, id);
      if (jzvdStd == null) {
        break missingId;
      }

      id = R.id.c7;
      RecyclerView rvMusic = ViewBindings.findChildViewById(rootView, id);
      if (rvMusic == null) {
        break missingId;
      }

      id = R.id.d7;
      RecyclerView rvMusicClass = ViewBindings.findChildViewById(rootView, id);
      if (rvMusicClass == null) {
        break missingId;
      }

      id = R.id.v8;
      TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.gd;
      View vwStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vwStatusBar == null) {
        break missingId;
      }

      // This is reached only after all eight lookups return views, so every field of the new
      // binding is non-null, as the annotations state.
      return new ActVideoRecordDetailBinding((ConstraintLayout) rootView, btnBackgroundMusic,
          btnDownload, groupMusic, jzvdStd, rvMusic, rvMusicClass, titleBar, vwStatusBar);
    }
    // id still holds the value assigned just before the failed lookup, so the message names that
    // view rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
