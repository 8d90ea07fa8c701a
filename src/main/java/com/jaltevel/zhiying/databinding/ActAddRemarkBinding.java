/*
 * View binding for a ConstraintLayout-rooted layout with a title bar, an indicator, a pager,
 * images and text buttons. inflate builds the view tree from a layout resource, then bind looks up
 * every required child by id and passes them to the constructor. bind checks children one at a
 * time and stops at the first absent one, throwing with its resource name, so a returned binding
 * always has all thirteen child fields set. getRoot hands the root back for use as a content view.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActAddRemarkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnChooseImg;

  @NonNull
  public final AppCompatTextView btnMaterial;

  @NonNull
  public final AppCompatTextView btnText;

  /**
   * A ConstraintLayout Group changes visibility of all views it references at once, so toggling it
   * affects several children together.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivOriImage;

  @NonNull
  public final AppCompatImageView ivSure;

  @NonNull
  public final AppCompatImageView ivTips;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewStatus;

  /**
   * Only stores references; bind is what guarantees that none of them is null.
   */
  public ActAddRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnChooseImg, @NonNull AppCompatTextView btnMaterial,
      @NonNull AppCompatTextView btnText, @NonNull Group group,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivOriImage,
      @NonNull AppCompatImageView ivSure, @NonNull AppCompatImageView ivTips,
      @NonNull MagicIndicator magicIndicator, @NonNull TitleView titleBar, @NonNull View viewBottom,
      @NonNull ViewPager2 viewPager, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.btnChooseImg = btnChooseImg;
    this.btnMaterial = btnMaterial;
    this.btnText = btnText;
    this.group = group;
    this.ivClose = ivClose;
    this.ivOriImage = ivOriImage;
    this.ivSure = ivSure;
    this.ivTips = ivTips;
    this.magicIndicator = magicIndicator;
    this.titleBar = titleBar;
    this.viewBottom = viewBottom;
    this.viewPager = viewPager;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static ActAddRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAddRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterward keeps root as the layout's own top view, which
    // bind needs; passing true would return the parent instead.
    View root = inflater.inflate(R.layout.a, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAddRemarkBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the block can report which one was missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; only a full pass
    // reaches the return.
    missingId: {
      id = R.id.J;
      // findChildViewById searches rootView's descendants and returns null when no view has this
      // id.
      AppCompatTextView btnChooseImg = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseImg == null) {
        break missingId;
      }

      id = R.id.h0;
      AppCompatTextView btnMaterial = ViewBindings.findChildViewById(rootView, id);
      if (btnMaterial == null) {
        break missingId;
      }

      id = R.id.L0;
      AppCompatTextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.j2;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.b3;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.F3;
      AppCompatImageView ivOriImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOriImage == null) {
        break missingId;
      }

      id = R.id.Z3;
      AppCompatImageView ivSure = ViewBindings.findChildViewById(rootView, id);
      if (ivSure == null) {
        break missingId;
      }

      id = R.id.d4;
      AppCompatImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.c5;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.v8;
      TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.sc;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.Uc;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.gd;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; another root type fails
      // here with ClassCastException.
      return new ActAddRemarkBinding((ConstraintLayout) rootView, btnChooseImg, btnMaterial,
          btnText, group, ivClose, ivOriImage, ivSure, ivTips, magicIndicator, titleBar, viewBottom,
          viewPager, viewStatus);
    }
    // getResourceName turns the numeric id into its package:id/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
