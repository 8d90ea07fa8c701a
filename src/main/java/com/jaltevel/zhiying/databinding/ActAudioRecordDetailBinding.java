/*
 * Binds the act_audio_record_detail layout: a DownloadProgress, a JzvdStdTikTok, titleBar and
 * viewStatus under a ConstraintLayout root. Inflation goes through inflate, which hands the new
 * tree to bind. bind can also wrap a root that was inflated elsewhere. It checks each child by id
 * in a fixed order and builds the instance only if all four exist. Otherwise it throws with the
 * name of the first missing id.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.DownloadProgress;
import com.jaltevel.zhiying.view.TitleView;
import com.jaltevel.zhiying.view.jzvd.JzvdStdTikTok;

public final class ActAudioRecordDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DownloadProgress btnDownload;

  @NonNull
  public final JzvdStdTikTok jzvdStd;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final View viewStatus;

  public ActAudioRecordDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull DownloadProgress btnDownload, @NonNull JzvdStdTikTok jzvdStd,
      @NonNull TitleView titleBar, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.jzvdStd = jzvdStd;
    this.titleBar = titleBar;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAudioRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAudioRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the root, and attaching is left to the flag.
    View root = inflater.inflate(R.layout.act_audio_record_detail, parent, false);
    if (attachToParent) {
      // Valid only when parent is not null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAudioRecordDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run btnDownload, jzvdStd, titleBar, viewStatus, so the earliest missing one in that
    // order is the one reported.
    missingId: {
      id = R.id.btnDownload;
      DownloadProgress btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.jzvdStd;
      JzvdStdTikTok jzvdStd = ViewBindings.findChildViewById(rootView, id);
      if (jzvdStd == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // Constructed only after all four lookups returned views.
      return new ActAudioRecordDetailBinding((ConstraintLayout) rootView, btnDownload, jzvdStd,
          titleBar, viewStatus);
    }
    // The resource name turns the bare integer id into text that identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
