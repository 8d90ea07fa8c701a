/*
 * Holds the views of the dialog_create_suc layout: a progress image, back, tips, title and
 * to-record text views, and a bottom view, all under a ConstraintLayout root. inflate builds the
 * tree and passes it to bind. bind looks up the six children by id and constructs the holder only
 * when every one is found; otherwise it throws with the name of the first child that is absent.
 * The fields are final, so a holder always points at one fixed set of views.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

public final class DialogCreateSucBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivProgress;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvToRecord;

  /**
   * Declared as a plain View, so any view class placed under view_bottom satisfies the lookup.
   */
  @NonNull
  public final View viewBottom;

  public DialogCreateSucBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatImageView ivProgress, @NonNull final AppCompatTextView tvBack,
      @NonNull final AppCompatTextView tvTips, @NonNull final AppCompatTextView tvTitle,
      @NonNull final AppCompatTextView tvToRecord, @NonNull final View viewBottom) {
    this.rootView = rootView;
    this.ivProgress = ivProgress;
    this.tvBack = tvBack;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvToRecord = tvToRecord;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The order iv_progress, tv_back, tv_tips, tv_title, tv_to_record, view_bottom fixes which child
   * is reported when several are missing. For example, if both tv_tips and view_bottom are absent,
   * id still holds tv_tips when the break happens, so only tv_tips is named and view_bottom is
   * never searched.
   */
  @NonNull
  public static DialogCreateSucBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.iv_progress;
      final AppCompatImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.tv_back;
      final AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      final AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      final AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_record;
      final AppCompatTextView tvToRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvToRecord == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      final View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check; any other root class throws
      // ClassCastException at this point.
      return new DialogCreateSucBinding((ConstraintLayout) rootView, ivProgress, tvBack, tvTips,
          tvTitle, tvToRecord, viewBottom);
    }
    // Only a break leads here, and id then always holds the failing lookup's id; the resource name
    // makes the exception message readable.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogCreateSucBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateSucBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The view is inflated with attachToParent false so that parent supplies only layout params,
    // then it is added explicitly. A true flag with a null parent fails at addView.
    final View root = inflater.inflate(R.layout.dialog_create_suc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
