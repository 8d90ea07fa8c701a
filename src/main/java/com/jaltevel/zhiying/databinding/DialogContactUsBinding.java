/*
 * Gives typed access to the dialog_contact_us layout: a RelativeLayout root holding a close image,
 * a copy control, a content text and title and wechat text views. The inflate overloads create the
 * tree, and bind resolves the five children by id in a fixed order before calling the constructor.
 * bind throws on the first child it cannot find. The fields are final and assigned once.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

public final class DialogContactUsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * Typed as a plain TextView, so any TextView subclass under btn_copy in the layout is accepted.
   */
  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechat;

  public DialogContactUsBinding(@NonNull final RelativeLayout rootView,
      @NonNull final AppCompatImageView btnClose, @NonNull final TextView btnCopy,
      @NonNull final AppCompatTextView tvContent, @NonNull final TextView tvTitle,
      @NonNull final TextView tvWechat) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCopy = btnCopy;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Each id is written before its lookup so that the labeled break keeps the failing id. If
   * btn_close and btn_copy are found but tv_content is not, the error names tv_content and the
   * tv_title and tv_wechat lookups never run. A view of an unrelated class under one of these ids
   * throws ClassCastException at the assignment, not the missing-view error.
   */
  @NonNull
  public static DialogContactUsBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close;
      final AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      final TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.tv_content;
      final AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      final TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast even after every child lookup has
      // succeeded.
      return new DialogContactUsBinding((RelativeLayout) rootView, btnClose, btnCopy, tvContent,
          tvTitle, tvWechat);
    }
    // Reached only after a break; getResourceName produces the package:id/name form shown in the
    // message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogContactUsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactUsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating unattached applies the parent's layout params without adding the view. Attaching
    // is done below, and it needs a non-null parent.
    final View root = inflater.inflate(R.layout.dialog_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
