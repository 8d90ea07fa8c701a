/*
 * Gives typed access to the eight TextViews of a LinearLayout-rooted layout, R.layout.L3. inflate
 * builds the layout and calls bind. bind looks up the eight ids, from n to z6, one by one and
 * stops at the first absent view, reporting it through a NullPointerException with its resource
 * name. ListitemAdGroupPicBinding also calls bind on a nested view of this layout, so that view
 * must meet the same root-type and id requirements.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

public final class ListitemAdComplianceLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView developerName;

  @NonNull
  public final TextView functionDescUrl;

  @NonNull
  public final TextView permissionList;

  @NonNull
  public final TextView permissionUrl;

  @NonNull
  public final TextView privacyUrl;

  @NonNull
  public final TextView regNumber;

  /**
   * Argument order must match field order: all eight share the TextView type, so a swap would
   * compile without complaint and silently mislabel views.
   */
  public ListitemAdComplianceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appName, @NonNull TextView appVersion, @NonNull TextView developerName,
      @NonNull TextView functionDescUrl, @NonNull TextView permissionList,
      @NonNull TextView permissionUrl, @NonNull TextView privacyUrl, @NonNull TextView regNumber) {
    this.rootView = rootView;
    this.appName = appName;
    this.appVersion = appVersion;
    this.developerName = developerName;
    this.functionDescUrl = functionDescUrl;
    this.permissionList = permissionList;
    this.permissionUrl = permissionUrl;
    this.privacyUrl = privacyUrl;
    this.regNumber = regNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAdComplianceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent layout parameters; the caller adds getRoot to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAdComplianceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.L3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemAdComplianceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always names the view being looked up. For example, with n, o and A1 found but c2
    // missing, the break skips the remaining four lookups and the message names c2.
    missingId: {
      id = R.id.n;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.o;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.A1;
      TextView developerName = ViewBindings.findChildViewById(rootView, id);
      if (developerName == null) {
        break missingId;
      }

      id = R.id.c2;
      TextView functionDescUrl = ViewBindings.findChildViewById(rootView, id);
      if (functionDescUrl == null) {
        break missingId;
      }

      id = R.id.F5;
      TextView permissionList = ViewBindings.findChildViewById(rootView, id);
      if (permissionList == null) {
        break missingId;
      }

      id = R.id.I5;
      TextView permissionUrl = ViewBindings.findChildViewById(rootView, id);
      if (permissionUrl == null) {
        break missingId;
      }

      id = R.id.k6;
      TextView privacyUrl = ViewBindings.findChildViewById(rootView, id);
      if (privacyUrl == null) {
        break missingId;
      }

      id = R.id.z6;
      TextView regNumber = ViewBindings.findChildViewById(rootView, id);
      if (regNumber == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all eight views are found, so a different root
      // type throws ClassCastException rather than the missing-id exception.
      return new ListitemAdComplianceLayoutBinding((LinearLayout) rootView, appName, appVersion,
          developerName, functionDescUrl, permissionList, permissionUrl, privacyUrl, regNumber);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
