/*
 * Gives typed access to the views of the receive_msg layout: a LinearLayout root with three
 * SmallActionView children, a ConstraintLayout Group, a LinearLayout, three TextViews and a plain
 * View. Both inflate overloads produce the tree and delegate to bind, which checks the nine
 * children one by one and builds the instance only when none is missing. The fields are final and
 * public, so callers read the views directly off the binding for as long as it lives.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.SmallActionView;

public final class ReceiveMsgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmallActionView collectBtn;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final SmallActionView copyBtn;

  @NonNull
  public final SmallActionView genPicBtn;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView thinking;

  @NonNull
  public final TextView tvThinking;

  @NonNull
  public final View viewDivider;

  /**
   * Stores the ten references without checking them; bind is the path that ensures they are
   * non-null.
   */
  public ReceiveMsgBinding(@NonNull LinearLayout rootView, @NonNull SmallActionView collectBtn,
      @NonNull Group contentGroup, @NonNull SmallActionView copyBtn,
      @NonNull SmallActionView genPicBtn, @NonNull LinearLayout llAction, @NonNull TextView msg,
      @NonNull TextView thinking, @NonNull TextView tvThinking, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.collectBtn = collectBtn;
    this.contentGroup = contentGroup;
    this.copyBtn = copyBtn;
    this.genPicBtn = genPicBtn;
    this.llAction = llAction;
    this.msg = msg;
    this.thinking = thinking;
    this.tvThinking = tvThinking;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ReceiveMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is always the layout's own root view. If
    // attachToParent is true, root is then added to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.receive_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveMsgBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The nine lookups run in field order, and the first null leaves the block with id pointing
      // at that view. For example, a layout lacking only msg and viewDivider reports msg.
      id = R.id.collectBtn;
      SmallActionView collectBtn = ViewBindings.findChildViewById(rootView, id);
      if (collectBtn == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      // A Group is a View subclass, so it is found by ID like the other children.
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.copyBtn;
      SmallActionView copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.genPicBtn;
      SmallActionView genPicBtn = ViewBindings.findChildViewById(rootView, id);
      if (genPicBtn == null) {
        break missingId;
      }

      id = R.id.llAction;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.thinking;
      TextView thinking = ViewBindings.findChildViewById(rootView, id);
      if (thinking == null) {
        break missingId;
      }

      id = R.id.tvThinking;
      TextView tvThinking = ViewBindings.findChildViewById(rootView, id);
      if (tvThinking == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ReceiveMsgBinding((LinearLayout) rootView, collectBtn, contentGroup, copyBtn,
          genPicBtn, llAction, msg, thinking, tvThinking, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
