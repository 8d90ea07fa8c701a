/*
 * Binds the R.layout.p2 record row: a card, a cover image, three text views and a plain bottom
 * view, all children of a ConstraintLayout root. Both inflate overloads funnel into bind, which
 * resolves the six children one by one in a fixed order. It stops at the first one absent and
 * throws with that view's resource name. On success the constructor stores each reference in a
 * final field, so the binding can be reused without repeating the lookups.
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

/**
 * ViewBinding implementation for {@code R.layout.p2}.
 */
public final class ItemAiPhotogralhyRecordBinding implements ViewBinding {
  /**
   * Non-Null holder for the root layout view.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Non-Null holder for the card container view.
   */
  @NonNull
  public final CardView card;

  /**
   * Non-Null holder for the cover image view.
   */
  @NonNull
  public final AppCompatImageView cover;

  /**
   * Non-Null holder for the right text view.
   */
  @NonNull
  public final AppCompatTextView rightText;

  /**
   * Non-Null holder for the time text view.
   */
  @NonNull
  public final AppCompatTextView timeText;

  /**
   * Non-Null holder for the title text view.
   */
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Non-Null holder for the bottom view.
   */
  @NonNull
  public final View bottomView;

  /**
   * Assigns each argument to its field without checks. Arguments map by position, and three of
   * them share a type, so a misordered call still compiles but binds the wrong text views.
   */
  public ItemAiPhotogralhyRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull AppCompatImageView ivCover,
      @NonNull AppCompatTextView tvRight, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle, @NonNull View vBottom) {
    root = rootView;
    card = cardView;
    cover = ivCover;
    rightText = tvRight;
    timeText = tvTime;
    titleText = tvTitle;
    bottomView = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout stored at construction, which is the view that bind
    // received.
    return root;
  }

  @NonNull
  public static ItemAiPhotogralhyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: no parent is used and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiPhotogralhyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the root's layout attributes against parent
    // and leaves the add to the next step. An attachToParent of true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.p2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiPhotogralhyRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order card, cover, right, time, title, bottom. id is updated before each
    // one, so a break carries the id of the first view not found.
    missingId: {
      id = R.id.d1;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.e3;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.Ca;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.gb;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.kb;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.sc;
      // Typed as a plain View, so any widget class under this id is accepted.
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      return new ItemAiPhotogralhyRecordBinding((ConstraintLayout) rootView, cardView, ivCover,
          tvRight, tvTime, tvTitle, vBottom);
    }
    // Only a break reaches here. For example, a layout lacking only R.id.gb passes the first three
    // lookups and throws naming the gb resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
