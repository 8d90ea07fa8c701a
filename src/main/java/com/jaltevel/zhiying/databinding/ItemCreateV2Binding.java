/*
 * Wraps the R.layout.H2 tree: a ConstraintLayout root with an ImageView, four text views and one
 * plain View. The inflate overloads produce the root and pass it to bind. bind fetches the six
 * children in a fixed order, giving up at the first missing one and reporting its resource name.
 * The constructor only stores what bind found, so every field refers into the same tree and is
 * never reassigned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

public final class ItemCreateV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView desc;

  @NonNull
  public final AppCompatTextView tips;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView useNum;

  @NonNull
  public final View background;

  public ItemCreateV2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView desc, @NonNull AppCompatTextView tips, @NonNull TextView title,
      @NonNull TextView useNum, @NonNull View background) {
    this.rootView = rootView;
    this.icon = icon;
    this.desc = desc;
    this.tips = tips;
    this.title = title;
    this.useNum = useNum;
    this.background = background;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with parent for its layout params but not attached; attachToParent true
   * then adds it explicitly and needs a non-null parent.
   */
  @NonNull
  public static ItemCreateV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.H2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateV2Binding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Order is icon, desc, tips, title, useNum, background. If tips and background are both
    // missing, the message names only R.id.hb.
    missingId: {
      id = R.id.v3;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.g9;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.hb;
      AppCompatTextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // R.id.kb is also the title id in ItemGenerateVideoRecordBinding and ItemGetArticleBinding.
      // The lookup here is scoped to this rootView, so only this tree's child is found.
      id = R.id.kb;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ub;
      TextView useNum = ViewBindings.findChildViewById(rootView, id);
      if (useNum == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view type under R.id.rc satisfies the check.
      id = R.id.rc;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ItemCreateV2Binding((ConstraintLayout) rootView, icon, desc, tips, title, useNum,
          background);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
