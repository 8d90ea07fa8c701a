/*
 * Gives typed access to the dialog_input layout: a cancel image, a confirm text view, an editable
 * content field, a title, and background and bottom views under a ConstraintLayout root. inflate
 * builds the tree and bind looks up the six children by id, building the holder only when all are
 * found. The constructor's parameter order differs from the order in which the fields are
 * declared, and bind passes its arguments in parameter order.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

public final class DialogInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewBg;

  /**
   * Parameters come in the order btnCancel, btnSure, etContent, tvTitle, viewBg, viewBottom, not
   * in field declaration order. btnSure and etContent, and viewBg and viewBottom, have compatible
   * or identical types, so swapped arguments would still compile while wiring the wrong views.
   */
  public DialogInputBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView btnCancel, @NonNull final TextView btnSure,
      @NonNull final AppCompatEditText etContent, @NonNull final TextView tvTitle,
      @NonNull final View viewBg, @NonNull final View viewBottom) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.etContent = etContent;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The lookups follow the constructor's parameter order, storing each id first so a break leaves
   * the failing one in id. If et_content is absent, the error names et_content and tv_title,
   * view_bg and view_bottom are not searched.
   */
  @NonNull
  public static DialogInputBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      final ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      final TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_content;
      final AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // viewBg and viewBottom are plain Views, so any view class under these ids passes the
      // lookup.
      final View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      final View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other class fails this cast with
      // ClassCastException.
      return new DialogInputBinding((ConstraintLayout) rootView, btnCancel, btnSure,
          etContent, tvTitle, viewBg, viewBottom);
    }
    // Only a break reaches this point; getResourceName turns id into package:id/name for the
    // message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated unattached so that a given parent supplies only layout params. When attachToParent
    // is true, parent must be non-null for addView.
    final View root = inflater.inflate(R.layout.dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
