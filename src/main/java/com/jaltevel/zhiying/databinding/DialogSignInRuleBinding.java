/*
 * Holds typed references to the views of the dialog_sign_in_rule layout: a ConstraintLayout root
 * with seven required children, including two buttons and a rule text inside a ScrollView. Callers
 * either inflate the layout through an inflate overload or pass an existing root to bind, and both
 * routes end in bind. bind resolves the children in a fixed order and fails on the first one that
 * is absent. The fields are final and set once in the constructor, so a binding always points at
 * the single view tree it was bound to.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

public final class DialogSignInRuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final TextView sureButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView ruleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View bgView;

  @NonNull
  public final View bottomView;

  public DialogSignInRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelButton, @NonNull TextView sureButton,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView ruleText,
      @NonNull TextView titleText, @NonNull View bgView, @NonNull View bottomView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.sureButton = sureButton;
    this.scrollView = scrollView;
    this.ruleText = ruleText;
    this.titleText = titleText;
    this.bgView = bgView;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets default layout params and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sign_in_rule, parent, false);
    // Attaching needs a non-null parent. Passing true with a null parent calls addView on null,
    // which throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and must be a ConstraintLayout. Any other view either
   * lacks the ids, which ends in the exception below, or fails the cast with ClassCastException.
   */
  @NonNull
  public static DialogSignInRuleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookups follow the ids in alphabetical order, which is also the order of the constructor's
    // arguments after the root.
    missingId: {
      id = R.id.btn_cancel;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      AppCompatTextView ruleText = ViewBindings.findChildViewById(rootView, id);
      if (ruleText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      return new DialogSignInRuleBinding((ConstraintLayout) rootView, cancelButton, sureButton,
          scrollView, ruleText, titleText, bgView, bottomView);
    }
    // id names the first missing view. If btn_cancel and btn_sure are found but scroll_view is
    // not, the message ends with the full resource name of scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
