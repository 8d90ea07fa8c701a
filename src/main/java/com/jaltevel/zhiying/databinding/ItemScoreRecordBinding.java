/*
 * Binds item_score_record: a ConstraintLayout root with score, score-description and time text
 * views plus two plain views for background and bottom. inflate creates the view, optionally
 * attaches it to a parent and then calls bind. bind resolves the five children in order and either
 * builds the binding or throws a NullPointerException naming the first missing ID.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

public final class ItemScoreRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView scoreText;

  @NonNull
  public final AppCompatTextView scoreDescText;

  @NonNull
  public final AppCompatTextView timeText;

  /**
   * Held as plain View, so bind accepts any view type with the view_bg ID.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final View bottomView;

  public ItemScoreRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvScore, @NonNull AppCompatTextView tvScoreDesc,
      @NonNull AppCompatTextView tvTime, @NonNull View viewBg, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.scoreText = tvScore;
    this.scoreDescText = tvScoreDesc;
    this.timeText = tvTime;
    this.backgroundView = viewBg;
    this.bottomView = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoreRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view is attached by the addView below, so a true
    // attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.item_score_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported. If tv_score_desc and view_bottom
      // are both missing, id is R.id.tv_score_desc at the break, and view_bottom is never checked.
      id = R.id.tv_score;
      AppCompatTextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.tv_score_desc;
      AppCompatTextView scoreDescText = ViewBindings.findChildViewById(rootView, id);
      if (scoreDescText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // Built only after all five children are found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemScoreRecordBinding((ConstraintLayout) rootView, scoreText, scoreDescText,
          timeText, backgroundView, bottomView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
