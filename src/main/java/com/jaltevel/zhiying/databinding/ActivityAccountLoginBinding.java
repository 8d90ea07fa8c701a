/*
 * Holds typed references to the views of the activity_account_login layout, so a screen can reach
 * its login fields, buttons and title bar without repeated id lookups. Callers get an instance
 * from one of the inflate overloads, which inflate the layout and pass the root to bind, or by
 * calling bind on a root they already have. bind looks up each child by id in a fixed order and
 * either builds the object or throws, naming the first id it could not find. The object keeps only
 * the references passed to its constructor, and getRoot returns the same root.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;

public final class ActivityAccountLoginBinding implements ViewBinding {
  /**
   * The layout's root; every other field is a view found beneath it, and getRoot returns this same
   * object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnLoginNow;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final FrameLayout flClickView;

  @NonNull
  public final AppCompatImageView ivAppIcon;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView service;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final AppCompatImageView tvSlogn;

  @NonNull
  public final View viewStatus;

  public ActivityAccountLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnLoginNow, @NonNull ImageView checkbox,
      @NonNull AppCompatEditText etPassword, @NonNull AppCompatEditText etPhone,
      @NonNull FrameLayout flClickView, @NonNull AppCompatImageView ivAppIcon,
      @NonNull TextView privacy, @NonNull TextView service, @NonNull TitleView titleBar,
      @NonNull AppCompatImageView tvSlogn, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.btnLoginNow = btnLoginNow;
    this.checkbox = checkbox;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.flClickView = flClickView;
    this.ivAppIcon = ivAppIcon;
    this.privacy = privacy;
    this.service = service;
    this.titleBar = titleBar;
    this.tvSlogn = tvSlogn;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must attach the root itself, for example through
   * setContentView(getRoot()).
   */
  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout params for the root;
    // attaching is done by hand in the next step.
    View root = inflater.inflate(R.layout.activity_account_login, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but the root must be a ConstraintLayout for the cast before the constructor
   * call to succeed.
   */
  @NonNull
  public static ActivityAccountLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id holds the view that was missing;
      // because lookups run in this order, only the first absent id is reported even if several
      // are gone.
      id = R.id.btnLoginNow;
      AppCompatTextView btnLoginNow = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginNow == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.etPassword;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPhone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.flClickView;
      FrameLayout flClickView = ViewBindings.findChildViewById(rootView, id);
      if (flClickView == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      AppCompatImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.service;
      TextView service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvSlogn;
      AppCompatImageView tvSlogn = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogn == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast throws ClassCastException if
      // the root has another type.
      return new ActivityAccountLoginBinding((ConstraintLayout) rootView, btnLoginNow, checkbox,
          etPassword, etPhone, flClickView, ivAppIcon, privacy, service, titleBar, tvSlogn,
          viewStatus);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is raised as NullPointerException instead of returning null, so callers never
    // receive a binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
