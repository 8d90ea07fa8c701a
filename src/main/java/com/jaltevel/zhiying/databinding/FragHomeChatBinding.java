/*
 * Binds the chat home layout, which sits under a ConstraintLayout root and holds a message input
 * row, three RecyclerView lists, two nested scroll views, an empty-state area, a frame named
 * flAdContainer and several plain View children. Both inflate overloads inflate the layout and
 * then call bind, and callers with their own root can call bind directly. bind looks up eighteen
 * children by id in a fixed order and builds the instance only when all were found. Otherwise it
 * throws for the first missing one.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

public final class FragHomeChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field is a ConstraintLayout child found by id, separate from the root, which is also a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout editMessage;

  @NonNull
  public final ConstraintLayout emptyRoot;

  @NonNull
  public final FrameLayout flAdContainer;

  /**
   * Three separate RecyclerView fields are bound here: listContent, rvMsg and rvOptions. Each id
   * must exist in the layout, even if a screen leaves a list empty.
   */
  @NonNull
  public final RecyclerView listContent;

  @NonNull
  public final AppCompatTextView msgBtn;

  @NonNull
  public final AppCompatEditText msgEdit;

  @NonNull
  public final RelativeLayout rlMsg;

  /**
   * Two distinct NestedScrollView fields exist, rootScrollView and scrollView. Each comes from its
   * own id, so both ids must be present.
   */
  @NonNull
  public final NestedScrollView rootScrollView;

  @NonNull
  public final RecyclerView rvMsg;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvChange;

  @NonNull
  public final TextView tvEmptyTips;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewStatus;

  /**
   * Nineteen parameters, many of the same type, are stored by position. The call at the end of
   * bind must keep this exact order, or views land in the wrong fields without any error.
   */
  public FragHomeChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout editMessage, @NonNull ConstraintLayout emptyRoot,
      @NonNull FrameLayout flAdContainer, @NonNull RecyclerView listContent,
      @NonNull AppCompatTextView msgBtn, @NonNull AppCompatEditText msgEdit,
      @NonNull RelativeLayout rlMsg, @NonNull NestedScrollView rootScrollView,
      @NonNull RecyclerView rvMsg, @NonNull RecyclerView rvOptions,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView tvChange,
      @NonNull TextView tvEmptyTips, @NonNull AppCompatTextView tvTips, @NonNull View viewBg,
      @NonNull View viewBottom, @NonNull View viewDivider, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.editMessage = editMessage;
    this.emptyRoot = emptyRoot;
    this.flAdContainer = flAdContainer;
    this.listContent = listContent;
    this.msgBtn = msgBtn;
    this.msgEdit = msgEdit;
    this.rlMsg = rlMsg;
    this.rootScrollView = rootScrollView;
    this.rvMsg = rvMsg;
    this.rvOptions = rvOptions;
    this.scrollView = scrollView;
    this.tvChange = tvChange;
    this.tvEmptyTips = tvEmptyTips;
    this.tvTips = tvTips;
    this.viewBg = viewBg;
    this.viewBottom = viewBottom;
    this.viewDivider = viewDivider;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHomeChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHomeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so the parent only supplies layout params; the explicit
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_home_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHomeChatBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out of this block with id still holding the failed id, which
    // the exception after the block reports.
    missingId: {
      id = R.id.editMessage;
      ConstraintLayout editMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.emptyRoot;
      ConstraintLayout emptyRoot = ViewBindings.findChildViewById(rootView, id);
      if (emptyRoot == null) {
        break missingId;
      }

      id = R.id.flAdContainer;
      FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.listContent;
      RecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.msgBtn;
      AppCompatTextView msgBtn = ViewBindings.findChildViewById(rootView, id);
      if (msgBtn == null) {
        break missingId;
      }

      id = R.id.msgEdit;
      // The found view is cast to AppCompatEditText on assignment, so a plain view of another type
      // under this id throws ClassCastException instead of the missing-id error.
      AppCompatEditText msgEdit = ViewBindings.findChildViewById(rootView, id);
      if (msgEdit == null) {
        break missingId;
      }

      id = R.id.rlMsg;
      RelativeLayout rlMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlMsg == null) {
        break missingId;
      }

      id = R.id.rootScrollView;
      NestedScrollView rootScrollView = ViewBindings.findChildViewById(rootView, id);
      if (rootScrollView == null) {
        break missingId;
      }

      id = R.id.rvMsg;
      RecyclerView rvMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvMsg == null) {
        break missingId;
      }

      id = R.id.rvOptions;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvChange;
      AppCompatTextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvEmptyTips;
      TextView tvEmptyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTips == null) {
        break missingId;
      }

      // Ids such as tvTips and viewStatus are app-wide resource ints shared with other layouts,
      // but the search covers only this root's descendants, so views in other screens cannot
      // match.
      id = R.id.tvTips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails after all
      // eighteen lookups have succeeded.
      return new FragHomeChatBinding((ConstraintLayout) rootView, editMessage, emptyRoot,
          flAdContainer, listContent, msgBtn, msgEdit, rlMsg, rootScrollView, rvMsg, rvOptions,
          scrollView, tvChange, tvEmptyTips, tvTips, viewBg, viewBottom, viewDivider, viewStatus);
    }
    // This line is reached only by a break; the numeric id is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
