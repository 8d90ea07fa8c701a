/*
 * Gives typed access to the views of layout R.layout.g0: a ConstraintLayout root with six
 * RelativeLayout rows, a Button, a TitleView and a plain View. inflate creates the layout and
 * forwards the root to bind, and bind can also take a root inflated elsewhere. bind resolves all
 * nine children by id and builds the binding only when every one is present; otherwise it throws.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;

/**
 * 设置
 */
public final class ActSettingsBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout aboutUs;

  @NonNull
  public final RelativeLayout accountCancel;

  @NonNull
  public final RelativeLayout contactUs;

  @NonNull
  public final RelativeLayout exit;

  @NonNull
  public final RelativeLayout privacy;

  @NonNull
  public final Button testButton;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final RelativeLayout userAgree;

  @NonNull
  public final View statusView;

  /**
   * Some parameter names differ from the fields (test, title, viewStatus), but assignment is by
   * position. bind passes the ten views in the order declared here, so any reordering must change
   * both.
   */
  public ActSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout aboutUs,
      @NonNull RelativeLayout accountCancel, @NonNull RelativeLayout contactUs,
      @NonNull RelativeLayout exit, @NonNull RelativeLayout privacy, @NonNull Button test,
      @NonNull TitleView title, @NonNull RelativeLayout userAgree, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.accountCancel = accountCancel;
    this.contactUs = contactUs;
    this.exit = exit;
    this.privacy = privacy;
    this.testButton = test;
    this.titleBar = title;
    this.userAgree = userAgree;
    this.statusView = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only provides layout params, then adds the root
   * to parent when attachToParent is true. That case needs a non-null parent, while the
   * one-argument inflate passes null and false.
   */
  @NonNull
  public static ActSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.g0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in field order, and a failed check skips the return with id still set
    // to the id that came back null. Only the first missing view is reported: if R.id.i6 is not
    // found, aboutUs through exit were found, the later ids are never searched, and the message
    // names the resource for R.id.i6.
    missingId: {
      id = R.id.c;
      RelativeLayout aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.d;
      RelativeLayout accountCancel = ViewBindings.findChildViewById(rootView, id);
      if (accountCancel == null) {
        break missingId;
      }

      id = R.id.l1;
      RelativeLayout contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.P1;
      RelativeLayout exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.i6;
      RelativeLayout privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.o8;
      Button testButton = ViewBindings.findChildViewById(rootView, id);
      if (testButton == null) {
        break missingId;
      }

      id = R.id.u8;
      TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.nc;
      RelativeLayout userAgree = ViewBindings.findChildViewById(rootView, id);
      if (userAgree == null) {
        break missingId;
      }

      id = R.id.gd;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      return new ActSettingsBinding((ConstraintLayout) rootView, aboutUs, accountCancel, contactUs,
          exit, privacy, testButton, titleBar, userAgree, statusView);
    }
    // getResourceName turns the failed numeric id into its full resource name, which is appended
    // to the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
