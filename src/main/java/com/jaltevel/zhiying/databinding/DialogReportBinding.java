/*
 * Binds the report dialog layout, whose root is a RelativeLayout, to typed fields for a close
 * icon, a reason input, a tag flow layout, a submit button and a title. inflate creates the tree
 * and passes its root to bind. bind resolves the five children by id in order and returns a
 * binding only when every one exists; otherwise it throws, naming the first id that is missing.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class DialogReportBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatEditText etReason;

  /**
   * TagFlowLayout comes from the com.zhy.view.flowlayout library. The binding only holds the
   * reference and gives it no adapter, so any tags shown must be supplied by the caller.
   */
  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor stores its arguments without checks; bind is what guarantees that each one
   * came from the dialog_report layout.
   */
  public DialogReportBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView btnClose,
      @NonNull AppCompatEditText etReason, @NonNull TagFlowLayout flowLayout, @NonNull Button submit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.etReason = etReason;
    this.flowLayout = flowLayout;
    this.submit = submit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout's own root. When attachToParent is true,
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so a break reports the first missing view. For
    // example, with et_reason absent, the message names et_reason and flow_layout is never
    // searched.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.et_reason;
      AppCompatEditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      TagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching getRoot; a layout whose root is another type
      // fails here with ClassCastException.
      return new DialogReportBinding((RelativeLayout) rootView, btnClose, etReason, flowLayout,
          submit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
