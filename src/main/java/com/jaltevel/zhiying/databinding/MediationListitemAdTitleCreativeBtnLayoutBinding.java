/*
 * Gives typed access to the views of the mediation_listitem_ad_title_creative_btn_layout layout,
 * so callers need no findViewById calls of their own. Both inflate overloads build the view tree
 * and then pass it to bind. bind looks up each required child by id and throws on the first one
 * that is absent; it can also be called directly on a tree inflated elsewhere. The root must be a
 * RelativeLayout, and that one object fills both rootView and adTitleCreativeBtnLayout. Every
 * field is final and set once in the constructor, so a binding keeps pointing at the tree it was
 * built from.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

/**
 * The public constructor stores references without checking them; only inflate and bind enforce
 * that each view exists.
 */
public final class MediationListitemAdTitleCreativeBtnLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * bind fills this by casting the root itself rather than by a child lookup, so it is always the
   * same object as rootView.
   */
  @NonNull
  public final RelativeLayout adTitleCreativeBtnLayout;

  @NonNull
  public final LinearLayout appInfo;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final Button btnListitemCreative;

  @NonNull
  public final TextView packageSize;

  @NonNull
  public final TextView permissionsContent;

  @NonNull
  public final TextView permissionsUrl;

  @NonNull
  public final TextView privacyAgreement;

  @NonNull
  public final RelativeLayout ttAdLogo;

  @NonNull
  public final TextView tvListitemAdTitle;

  @NonNull
  public final TextView versionName;

  public MediationListitemAdTitleCreativeBtnLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adTitleCreativeBtnLayout, @NonNull LinearLayout appInfo,
      @NonNull TextView appName, @NonNull TextView authorName, @NonNull Button btnListitemCreative,
      @NonNull TextView packageSize, @NonNull TextView permissionsContent,
      @NonNull TextView permissionsUrl, @NonNull TextView privacyAgreement,
      @NonNull RelativeLayout ttAdLogo, @NonNull TextView tvListitemAdTitle,
      @NonNull TextView versionName) {
    this.rootView = rootView;
    this.adTitleCreativeBtnLayout = adTitleCreativeBtnLayout;
    this.appInfo = appInfo;
    this.appName = appName;
    this.authorName = authorName;
    this.btnListitemCreative = btnListitemCreative;
    this.packageSize = packageSize;
    this.permissionsContent = permissionsContent;
    this.permissionsUrl = permissionsUrl;
    this.privacyAgreement = privacyAgreement;
    this.ttAdLogo = ttAdLogo;
    this.tvListitemAdTitle = tvListitemAdTitle;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type narrows ViewBinding's View to RelativeLayout, so callers can use layout
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static MediationListitemAdTitleCreativeBtnLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container, and attaching
    // it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationListitemAdTitleCreativeBtnLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent; any attaching is done separately below.
    View root = inflater.inflate(R.layout.mediation_listitem_ad_title_creative_btn_layout, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if it throws, the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static MediationListitemAdTitleCreativeBtnLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block with id holding the id of the failed lookup; reaching the return
    // means all eleven children were found.
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before any lookup
      // runs.
      RelativeLayout adTitleCreativeBtnLayout = (RelativeLayout) rootView;

      id = R.id.app_info;
      // findChildViewById is generic, so the LinearLayout type comes from an implicit cast; a view
      // with this id but of another class throws ClassCastException instead of breaking out.
      LinearLayout appInfo = ViewBindings.findChildViewById(rootView, id);
      if (appInfo == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so only one id is reported: if both app_name and
      // version_name are absent, the message names app_name.
      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.btn_listitem_creative;
      Button btnListitemCreative = ViewBindings.findChildViewById(rootView, id);
      if (btnListitemCreative == null) {
        break missingId;
      }

      id = R.id.package_size;
      TextView packageSize = ViewBindings.findChildViewById(rootView, id);
      if (packageSize == null) {
        break missingId;
      }

      id = R.id.permissions_content;
      TextView permissionsContent = ViewBindings.findChildViewById(rootView, id);
      if (permissionsContent == null) {
        break missingId;
      }

      id = R.id.permissions_url;
      TextView permissionsUrl = ViewBindings.findChildViewById(rootView, id);
      if (permissionsUrl == null) {
        break missingId;
      }

      id = R.id.privacy_agreement;
      TextView privacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreement == null) {
        break missingId;
      }

      id = R.id.tt_ad_logo;
      RelativeLayout ttAdLogo = ViewBindings.findChildViewById(rootView, id);
      if (ttAdLogo == null) {
        break missingId;
      }

      id = R.id.tv_listitem_ad_title;
      TextView tvListitemAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListitemAdTitle == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as adTitleCreativeBtnLayout.
      return new MediationListitemAdTitleCreativeBtnLayoutBinding((RelativeLayout) rootView,
          adTitleCreativeBtnLayout, appInfo, appName, authorName, btnListitemCreative, packageSize,
          permissionsContent, permissionsUrl, privacyAgreement, ttAdLogo, tvListitemAdTitle,
          versionName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent required view surfaces as NullPointerException, in keeping with the @NonNull
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
