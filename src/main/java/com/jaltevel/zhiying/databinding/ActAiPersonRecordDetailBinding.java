/*
 * Binds the act_ai_person_record_detail layout, which has four required children under a
 * ConstraintLayout root. Both inflate overloads create the view tree and then pass its root to
 * bind. bind can also be called directly on a tree that was inflated elsewhere. It checks
 * btnDownload, jzvdStd, titleBar and viewStatus in that order and throws on the first one it
 * cannot find. The instance holds final references to those views for the caller.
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

public final class ActAiPersonRecordDetailBinding implements ViewBinding {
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

  public ActAiPersonRecordDetailBinding(@NonNull ConstraintLayout rootView,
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
  public static ActAiPersonRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAiPersonRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, and false defers attachment
    // to the check below.
    View root = inflater.inflate(R.layout.act_ai_person_record_detail, parent, false);
    if (attachToParent) {
      // attachToParent true assumes parent is not null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAiPersonRecordDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, if jzvdStd is absent, btnDownload is found first, then id is set to
    // R.id.jzvdStd, the lookup returns null, and the break carries that id out.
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

      // Built only after the four lookups succeed, in the same argument order as the fields.
      return new ActAiPersonRecordDetailBinding((ConstraintLayout) rootView, btnDownload, jzvdStd,
          titleBar, viewStatus);
    }
    // The resource name makes the message readable instead of showing a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
