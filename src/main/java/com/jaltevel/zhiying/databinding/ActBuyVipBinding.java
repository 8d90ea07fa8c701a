/*
 * Gives typed access to nine child views of the layout R.layout.u, including a ViewPager2 and a
 * MagicIndicator, under a ConstraintLayout root. The inflate overloads inflate the layout and
 * delegate to bind. bind finds each view by resource id, one after another, and constructs the
 * binding only after all of them are present. The first absent id becomes a NullPointerException
 * carrying the resource name, so a returned binding always has every field set.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActBuyVipBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivVipInfoBg;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View rightBottomSpace;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvVipEndTime;

  @NonNull
  public final View viewStatus;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameter viewpager2 fills viewPager. All arguments are matched by position, so they must
   * follow the order bind passes them in.
   */
  public ActBuyVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivVipInfoBg,
      @NonNull MagicIndicator magicIndicator, @NonNull View rightBottomSpace,
      @NonNull TitleView titleBar, @NonNull AppCompatTextView tvNickName,
      @NonNull AppCompatTextView tvVipEndTime, @NonNull View viewStatus,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivVipInfoBg = ivVipInfoBg;
    this.magicIndicator = magicIndicator;
    this.rightBottomSpace = rightBottomSpace;
    this.titleBar = titleBar;
    this.tvNickName = tvNickName;
    this.tvVipEndTime = tvVipEndTime;
    this.viewStatus = viewStatus;
    this.viewPager = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. The
    // parent, when non-null, only supplies layout params.
    View root = inflater.inflate(R.layout.u, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true with a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBuyVipBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.Q2;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.m4;
      AppCompatImageView ivVipInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipInfoBg == null) {
        break missingId;
      }

      id = R.id.c5;
      // The type comes from the assignment: a view at this id that is not a MagicIndicator throws
      // ClassCastException instead of breaking out.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.H6;
      // Any View subclass passes this check, so only a missing id can fail here.
      View rightBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (rightBottomSpace == null) {
        break missingId;
      }

      id = R.id.v8;
      TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.ka;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.Fb;
      AppCompatTextView tvVipEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipEndTime == null) {
        break missingId;
      }

      id = R.id.gd;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      id = R.id.rd;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs once all nine lookups have succeeded. The root must be a ConstraintLayout, or the
      // cast throws.
      return new ActBuyVipBinding((ConstraintLayout) rootView, ivAvatar, ivVipInfoBg,
          magicIndicator, rightBottomSpace, titleBar, tvNickName, tvVipEndTime, viewStatus,
          viewPager);
    }
    // id still holds the lookup that broke out, so the message names the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
