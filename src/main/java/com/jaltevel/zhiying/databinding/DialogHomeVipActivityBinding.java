/*
 * Binds the dialog_home_vip_activity layout: a close image, an activity image and a PAGView from
 * libpag, under a ConstraintLayout root. inflate builds the tree and bind resolves the three
 * children by id in order. bind throws with the first missing child's name, or returns the holder
 * with all fields set once.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

import org.libpag.PAGView;

public final class DialogHomeVipActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView ivActivityImg;

  /**
   * The lookup returns this as a PAGView, so callers can drive the animation through the field
   * without a cast of their own.
   */
  @NonNull
  public final PAGView pagView;

  public DialogHomeVipActivityBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatImageView btnClose, @NonNull final AppCompatImageView ivActivityImg,
      @NonNull final PAGView pagView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivActivityImg = ivActivityImg;
    this.pagView = pagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * id is assigned before each of the three lookups, so the labeled break carries the failing id
   * to the error path. If btn_close is present and iv_activity_img is absent, pag_view is never
   * searched and the message names iv_activity_img.
   */
  @NonNull
  public static DialogHomeVipActivityBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close;
      final AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_activity_img;
      final AppCompatImageView ivActivityImg = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityImg == null) {
        break missingId;
      }

      id = R.id.pag_view;
      final PAGView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other class fails this cast with
      // ClassCastException.
      return new DialogHomeVipActivityBinding((ConstraintLayout) rootView, btnClose, ivActivityImg,
          pagView);
    }
    // Only a break reaches this point; getResourceName gives the package:id/name text used in the
    // NullPointerException.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogHomeVipActivityBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeVipActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated without attaching so that a given parent supplies only layout params;
    // attachToParent true needs a non-null parent.
    final View root = inflater.inflate(R.layout.dialog_home_vip_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
