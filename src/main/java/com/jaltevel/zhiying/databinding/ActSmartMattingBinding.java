/*
 * Holds typed references to the views of layout R.layout.j0, whose root is a ConstraintLayout, so
 * a screen can reach its ten child views without doing its own lookups. Either inflate overload
 * builds the view tree and passes it to bind. bind looks up each child id in a fixed order and
 * calls the constructor only when all ten are present; otherwise it throws a NullPointerException
 * naming the first id it could not find. The fields are final and set once by the constructor, so
 * a binding always reflects the single tree it was built from.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;

public final class ActSmartMattingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnChooseImg;

  @NonNull
  public final TextView btnSaveImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final AppCompatTextView tvHuman;

  @NonNull
  public final AppCompatTextView tvNormal;

  @NonNull
  public final AppCompatTextView tvProducts;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewStatus;

  /**
   * Only stores the references it is given; it is bind that guarantees every argument was found
   * under the same root.
   */
  public ActSmartMattingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnChooseImg,
      @NonNull TextView btnSaveImage, @NonNull ImageView ivImage,
      @NonNull NestedScrollView scrollView, @NonNull TitleView titleBar,
      @NonNull AppCompatTextView tvHuman, @NonNull AppCompatTextView tvNormal,
      @NonNull AppCompatTextView tvProducts, @NonNull View viewBottom, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.btnChooseImg = btnChooseImg;
    this.btnSaveImage = btnSaveImage;
    this.ivImage = ivImage;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvHuman = tvHuman;
    this.tvNormal = tvNormal;
    this.tvProducts = tvProducts;
    this.viewBottom = viewBottom;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and gets no layout params from a
   * container; the caller must add getRoot() to a window or view itself.
   */
  @NonNull
  public static ActSmartMattingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSmartMattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build the root's layout
    // params from it. Attaching is left false here and done by addView below, so bind always
    // receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.j0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSmartMattingBinding bind(@NonNull View rootView) {
    // Leaving this block early means the view with the current id is missing.
    int id;
    missingId: {
      // Ids are checked in field order and the first null stops the search. For example, if R.id.J
      // and R.id.x0 resolve but R.id.w3 does not, id is left as R.id.w3 and that is the name
      // reported.
      id = R.id.J;
      TextView btnChooseImg = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseImg == null) {
        break missingId;
      }

      id = R.id.x0;
      TextView btnSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveImage == null) {
        break missingId;
      }

      id = R.id.w3;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.O7;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.v8;
      TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.H9;
      AppCompatTextView tvHuman = ViewBindings.findChildViewById(rootView, id);
      if (tvHuman == null) {
        break missingId;
      }

      id = R.id.ma;
      AppCompatTextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.wa;
      AppCompatTextView tvProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvProducts == null) {
        break missingId;
      }

      id = R.id.sc;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.gd;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException even after every child was found.
      return new ActSmartMattingBinding((ConstraintLayout) rootView, btnChooseImg, btnSaveImage,
          ivImage, scrollView, titleBar, tvHuman, tvNormal, tvProducts, viewBottom, viewStatus);
    }
    // This line is reached only through a break, so id always holds the lookup that failed;
    // getResourceName turns that int into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
