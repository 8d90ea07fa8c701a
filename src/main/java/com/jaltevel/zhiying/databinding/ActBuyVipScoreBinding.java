/*
 * Gives typed access to nineteen child views of the layout R.layout.v under a ConstraintLayout
 * root: text views, image views, two RecyclerViews and several plain Views. Both inflate overloads
 * inflate the layout and pass its root to bind. bind checks every id in a fixed order and builds
 * the binding only when none is missing. Finding a view does not depend on its field name, only on
 * its resource id. The first failed lookup throws a NullPointerException carrying that id's
 * resource name, so a returned binding never holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;

public final class ActBuyVipScoreBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOpenNow;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivScoreSelected;

  @NonNull
  public final ImageView ivVipSelected;

  @NonNull
  public final RecyclerView rvPackage;

  @NonNull
  public final RecyclerView rvRights;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvScorePackage;

  @NonNull
  public final TextView tvVipAgreement;

  @NonNull
  public final TextView tvVipAgreementTips;

  @NonNull
  public final TextView tvVipEndTime;

  @NonNull
  public final TextView tvVipPackage;

  @NonNull
  public final TextView tvVipRights;

  @NonNull
  public final View viewPackageBg;

  @NonNull
  public final View viewPackageBottom;

  @NonNull
  public final View viewRightsBg;

  @NonNull
  public final View viewRightsBottom;

  @NonNull
  public final View viewStatus;

  /**
   * Takes twenty positional arguments; here the parameter names match the fields. Many share the
   * type TextView or View, so two swapped arguments would compile unnoticed, and the order must
   * mirror the field list and bind's call.
   */
  public ActBuyVipScoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnOpenNow,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivScoreSelected,
      @NonNull ImageView ivVipSelected, @NonNull RecyclerView rvPackage,
      @NonNull RecyclerView rvRights, @NonNull TitleView titleBar, @NonNull TextView tvNickName,
      @NonNull TextView tvScorePackage, @NonNull TextView tvVipAgreement,
      @NonNull TextView tvVipAgreementTips, @NonNull TextView tvVipEndTime,
      @NonNull TextView tvVipPackage, @NonNull TextView tvVipRights, @NonNull View viewPackageBg,
      @NonNull View viewPackageBottom, @NonNull View viewRightsBg, @NonNull View viewRightsBottom,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.btnOpenNow = btnOpenNow;
    this.ivAvatar = ivAvatar;
    this.ivScoreSelected = ivScoreSelected;
    this.ivVipSelected = ivVipSelected;
    this.rvPackage = rvPackage;
    this.rvRights = rvRights;
    this.titleBar = titleBar;
    this.tvNickName = tvNickName;
    this.tvScorePackage = tvScorePackage;
    this.tvVipAgreement = tvVipAgreement;
    this.tvVipAgreementTips = tvVipAgreementTips;
    this.tvVipEndTime = tvVipEndTime;
    this.tvVipPackage = tvVipPackage;
    this.tvVipRights = tvVipRights;
    this.viewPackageBg = viewPackageBg;
    this.viewPackageBottom = viewPackageBottom;
    this.viewRightsBg = viewRightsBg;
    this.viewRightsBottom = viewRightsBottom;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBuyVipScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and therefore no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBuyVipScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, and
    // that root is what bind searches.
    View root = inflater.inflate(R.layout.v, parent, false);
    // parent must be non-null whenever attachToParent is true; addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBuyVipScoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id is assigned before each lookup so the fallback after the block can report exactly which
      // id broke out.
      id = R.id.n0;
      TextView btnOpenNow = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenNow == null) {
        break missingId;
      }

      // R.id.Q2 is also looked up in ActBuyVipBinding, there as AppCompatImageView. Because
      // AppCompatImageView extends ImageView, an AppCompatImageView at this id also satisfies this
      // lookup. Each lookup is confined to its own rootView, so the shared id does not clash.
      id = R.id.Q2;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.V3;
      ImageView ivScoreSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreSelected == null) {
        break missingId;
      }

      id = R.id.o4;
      ImageView ivVipSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivVipSelected == null) {
        break missingId;
      }

      // The cast to RecyclerView happens at this assignment, so a view of another type at this id
      // throws ClassCastException rather than reaching the null check.
      id = R.id.f7;
      RecyclerView rvPackage = ViewBindings.findChildViewById(rootView, id);
      if (rvPackage == null) {
        break missingId;
      }

      id = R.id.j7;
      RecyclerView rvRights = ViewBindings.findChildViewById(rootView, id);
      if (rvRights == null) {
        break missingId;
      }

      id = R.id.v8;
      TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.ka;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.Ma;
      TextView tvScorePackage = ViewBindings.findChildViewById(rootView, id);
      if (tvScorePackage == null) {
        break missingId;
      }

      id = R.id.Db;
      TextView tvVipAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAgreement == null) {
        break missingId;
      }

      id = R.id.Eb;
      TextView tvVipAgreementTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAgreementTips == null) {
        break missingId;
      }

      // Lookups run in field order, so if several ids are absent, the earliest one here is the one
      // reported. For example, with tvVipEndTime and viewStatus both missing, the message names
      // R.id.Fb.
      id = R.id.Fb;
      TextView tvVipEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipEndTime == null) {
        break missingId;
      }

      id = R.id.Gb;
      TextView tvVipPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPackage == null) {
        break missingId;
      }

      id = R.id.Hb;
      TextView tvVipRights = ViewBindings.findChildViewById(rootView, id);
      if (tvVipRights == null) {
        break missingId;
      }

      // This and the next three lookups, like viewStatus, use plain View, so the null check is
      // their only failure point.
      id = R.id.Sc;
      View viewPackageBg = ViewBindings.findChildViewById(rootView, id);
      if (viewPackageBg == null) {
        break missingId;
      }

      id = R.id.Tc;
      View viewPackageBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewPackageBottom == null) {
        break missingId;
      }

      id = R.id.Xc;
      View viewRightsBg = ViewBindings.findChildViewById(rootView, id);
      if (viewRightsBg == null) {
        break missingId;
      }

      id = R.id.Yc;
      View viewRightsBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewRightsBottom == null) {
        break missingId;
      }

      id = R.id.gd;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // Reached only after all nineteen checks pass. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActBuyVipScoreBinding((ConstraintLayout) rootView, btnOpenNow, ivAvatar,
          ivScoreSelected, ivVipSelected, rvPackage, rvRights, titleBar, tvNickName,
          tvScorePackage, tvVipAgreement, tvVipAgreementTips, tvVipEndTime, tvVipPackage,
          tvVipRights, viewPackageBg, viewPackageBottom, viewRightsBg, viewRightsBottom,
          viewStatus);
    }
    // Converts the failed integer id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
