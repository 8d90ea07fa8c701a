/*
 * Binds R.layout.H3, an empty chat state whose root ConstraintLayout is exposed twice, as rootView
 * and as emptyRoot. bind fetches a change button, an avatar image, a RecyclerView of messages, a
 * tips text and two plain views, in that order, and builds the holder once all are found. inflate
 * only creates the tree and defers to bind. Both ConstraintLayout fields point to the same object,
 * so changes through either one affect the same view.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

/**
 * Every field is final and set only by the constructor, so a binding never switches to another
 * tree; a new tree needs a new bind call.
 */
public final class LayoutChatEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnChange;

  @NonNull
  public final ConstraintLayout emptyRoot;

  @NonNull
  public final ImageView ivAiAvatar;

  @NonNull
  public final RecyclerView rvMsg;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBottom;

  public LayoutChatEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnChange,
      @NonNull ConstraintLayout emptyRoot, @NonNull ImageView ivAiAvatar,
      @NonNull RecyclerView rvMsg, @NonNull AppCompatTextView tvTips, @NonNull View viewBg,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.emptyRoot = emptyRoot;
    this.ivAiAvatar = ivAiAvatar;
    this.rvMsg = rvMsg;
    this.tvTips = tvTips;
    this.viewBg = viewBg;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.H3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.E;
      TextView btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      // The empty-state root is the layout's root view itself.
      ConstraintLayout emptyRoot = (ConstraintLayout) rootView;

      id = R.id.M2;
      ImageView ivAiAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAiAvatar == null) {
        break missingId;
      }

      id = R.id.b7;
      RecyclerView rvMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvMsg == null) {
        break missingId;
      }

      id = R.id.hb;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Example: if R.id.rc is absent, id holds R.id.rc when the block breaks, so the message is
      // the prefix followed by that entry's full resource name, and R.id.sc is never checked.
      id = R.id.rc;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.sc;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // emptyRoot and the first argument are the same cast root. The root is taken by a cast
      // rather than by findChildViewById, which searches only below the root, so it cannot be
      // reported as missing.
      return new LayoutChatEmptyBinding((ConstraintLayout) rootView, btnChange, emptyRoot,
          ivAiAvatar, rvMsg, tvTips, viewBg, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
