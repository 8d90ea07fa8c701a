/*
 * Binds the edit_message layout, a RelativeLayout root containing an AppCompatEditText, a send
 * text view, a nested scroll view and a tips text. The inflate overloads create the views and hand
 * the root to bind, which resolves each child by id and throws if one is absent. The root is
 * exposed twice, as rootView and as editMessageLayout, and both refer to the same object.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

public final class EditMessageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same instance as rootView. bind fills it by casting the root rather than by searching for an
   * id.
   */
  @NonNull
  public final RelativeLayout editMessageLayout;

  @NonNull
  public final AppCompatTextView sendButton;

  @NonNull
  public final AppCompatEditText msgEditText;

  @NonNull
  public final RelativeLayout msgLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tipsText;

  public EditMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout editMessageLayout, @NonNull AppCompatTextView sendButton,
      @NonNull AppCompatEditText msgEditText, @NonNull RelativeLayout msgLayout,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView tipsText) {
    this.rootView = rootView;
    this.editMessageLayout = editMessageLayout;
    this.sendButton = sendButton;
    this.msgEditText = msgEditText;
    this.msgLayout = msgLayout;
    this.scrollView = scrollView;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated RelativeLayout, not the parent, is returned and
    // bound, even when the caller asks to attach.
    View root = inflater.inflate(R.layout.edit_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // findChildViewById searches only the root's descendants, so the root is taken by a cast
      // instead. This step sets no id and can fail only with ClassCastException, when the root is
      // not a RelativeLayout.
      RelativeLayout editMessageLayout = (RelativeLayout) rootView;

      id = R.id.msg_btn;
      AppCompatTextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.msg_edit;
      AppCompatEditText msgEditText = ViewBindings.findChildViewById(rootView, id);
      if (msgEditText == null) {
        break missingId;
      }

      id = R.id.rl_msg;
      RelativeLayout msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      // Here scroll_view must be a NestedScrollView, while DialogSignInRuleBinding expects a plain
      // ScrollView under the same id name. Each binding checks only its own layout.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      return new EditMessageBinding((RelativeLayout) rootView, editMessageLayout, sendButton,
          msgEditText, msgLayout, scrollView, tipsText);
    }
    // The cast of the root above never changes id, so the message always names one of the five
    // searched ids, never the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
