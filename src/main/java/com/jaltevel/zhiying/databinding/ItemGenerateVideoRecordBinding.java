/*
 * Wraps the R.layout.L2 tree: a ConstraintLayout root holding a CardView, an AppCompatImageView,
 * three AppCompatTextViews and one plain View. The inflate overloads produce the root and delegate
 * to bind. bind looks up all six children in a fixed sequence. It returns a binding whose final
 * fields all point into that tree, or throws at the first missing child with its resource name.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

public final class ItemGenerateVideoRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView type;

  @NonNull
  public final View bottom;

  public ItemGenerateVideoRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView card, @NonNull AppCompatImageView rightIcon,
      @NonNull AppCompatTextView time, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView type, @NonNull View bottom) {
    this.rootView = rootView;
    this.card = card;
    this.rightIcon = rightIcon;
    this.time = time;
    this.title = title;
    this.type = type;
    this.bottom = bottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenerateVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated with parent for layout params but never attached by the inflater. When attachToParent
   * is true the root is added explicitly, so parent must be non-null in that case.
   */
  @NonNull
  public static ItemGenerateVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.L2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenerateVideoRecordBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Sequence is card, rightIcon, time, title, type, bottom. With time and bottom both missing,
    // id is R.id.gb when the block exits.
    missingId: {
      id = R.id.d1;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.S3;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.gb;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // R.id.kb is shared with the title views of ItemCreateV2Binding and ItemGetArticleBinding.
      // The search is limited to this rootView, so those bindings do not interfere.
      id = R.id.kb;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.rb;
      AppCompatTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Fetched as a plain View, so any view type with R.id.sc is accepted.
      id = R.id.sc;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // All six lookups succeeded; the remaining failure is a ClassCastException if the root is
      // not a ConstraintLayout.
      return new ItemGenerateVideoRecordBinding((ConstraintLayout) rootView, card, rightIcon, time,
          title, type, bottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
