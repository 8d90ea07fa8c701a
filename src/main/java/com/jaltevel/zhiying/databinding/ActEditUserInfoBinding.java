/*
 * Holds final references to the edit-user-info layout's root and its eleven child views, so
 * callers avoid repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind can also be called directly on a view inflated elsewhere. It looks up every child by
 * ID in a fixed order and throws on the first one that is absent, so a returned binding never
 * holds a null reference.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;

/**
 * View binding for the layout inflated from {@code R.layout.F}.
 */
public final class ActEditUserInfoBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout whose top element is any other type fails
   * with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as plain View, so only View-level methods such as click listeners are reachable without
   * a cast.
   */
  @NonNull
  public final View avatarButton;

  @NonNull
  public final View nicknameButton;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final TextView headIconTips;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView nicknameTips;

  @NonNull
  public final View headDivider;

  @NonNull
  public final View nicknameDivider;

  @NonNull
  public final View statusView;

  /**
   * Stores the references as given without checking them; only the bind path guarantees each one
   * is present.
   */
  public ActEditUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View btnChangeAvatar,
      @NonNull View btnNickname, @NonNull ImageView ivHead, @NonNull ImageView ivRight,
      @NonNull TitleView titleBar, @NonNull TextView tvHeadIconTips, @NonNull TextView tvNickName,
      @NonNull TextView tvNickTips, @NonNull View viewHeadDivider,
      @NonNull View viewNicknameDivider, @NonNull View viewStatus) {
    this.root = rootView;
    this.avatarButton = btnChangeAvatar;
    this.nicknameButton = btnNickname;
    this.headImage = ivHead;
    this.arrowImage = ivRight;
    this.titleBar = titleBar;
    this.headIconTips = tvHeadIconTips;
    this.nicknameText = tvNickName;
    this.nicknameTips = tvNickTips;
    this.headDivider = viewHeadDivider;
    this.nicknameDivider = viewNicknameDivider;
    this.statusView = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout parameters are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, while a
    // non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.F, parent, false);
    // Attachment is done by hand afterwards, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEditUserInfoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still holding the ID
    // just tried; only full success returns from inside.
    missingId: {
      id = R.id.F;
      // The search covers views below rootView, so these IDs must sit on descendants, not on the
      // root itself.
      View btnChangeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeAvatar == null) {
        break missingId;
      }

      id = R.id.m0;
      View btnNickname = ViewBindings.findChildViewById(rootView, id);
      if (btnNickname == null) {
        break missingId;
      }

      id = R.id.u3;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.S3;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.v8;
      TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.C9;
      TextView tvHeadIconTips = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadIconTips == null) {
        break missingId;
      }

      id = R.id.ka;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.la;
      TextView tvNickTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNickTips == null) {
        break missingId;
      }

      id = R.id.Ec;
      View viewHeadDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewHeadDivider == null) {
        break missingId;
      }

      id = R.id.Pc;
      View viewNicknameDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewNicknameDivider == null) {
        break missingId;
      }

      id = R.id.gd;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new ActEditUserInfoBinding((ConstraintLayout) rootView, btnChangeAvatar,
          btnNickname, ivHead, ivRight, titleBar, tvHeadIconTips, tvNickName, tvNickTips,
          viewHeadDivider, viewNicknameDivider, viewStatus);
    }
    // Example: if R.id.F resolves but R.id.m0 does not, id is R.id.m0 here and the message carries
    // that resource's full name; later lookups are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
