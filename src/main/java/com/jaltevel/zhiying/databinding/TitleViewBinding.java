/*
 * Binds a layout with a RelativeLayout root by finding five required children under it and storing
 * them, with the root, in final fields. Each inflate overload creates the root and hands it to
 * bind. bind either returns a binding whose fields are all non-null or throws, naming the view it
 * could not find.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

public final class TitleViewBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backBtn;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView settingTxt;

  @NonNull
  public final LinearLayout settings;

  public TitleViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout backBtn,
      @NonNull ImageView icBack, @NonNull TextView name, @NonNull TextView settingTxt,
      @NonNull LinearLayout settings) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.icBack = icBack;
    this.name = name;
    this.settingTxt = settingTxt;
    this.settings = settings;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the inflated layout itself rather than the
    // parent. It is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.t4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      // Lookups run in field order, so if several views are absent the earliest one is reported.
      // For example, with both backBtn and name gone, the message names R.id.r.
      id = R.id.r;
      RelativeLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.x2;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.l5;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.S7;
      TextView settingTxt = ViewBindings.findChildViewById(rootView, id);
      if (settingTxt == null) {
        break missingId;
      }

      id = R.id.T7;
      LinearLayout settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type throws
      // ClassCastException here, only after all five lookups have succeeded.
      return new TitleViewBinding((RelativeLayout) rootView, backBtn, icBack, name, settingTxt,
          settings);
    }
    // id still holds the value assigned just before the failed lookup, because each break directly
    // follows its own assignment. getResourceName turns that int back into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
