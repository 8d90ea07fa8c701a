/*
 * Binds a ConstraintLayout list item with a play-status icon, two text views and a bottom view,
 * keeping each in a final field. Callers inflate through either overload, which both end in bind,
 * or call bind on a view they already have. bind resolves the four children in a fixed order and
 * throws with the first missing ID's resource name. The bottom view uses the same ID, R.id.sc, as
 * the bottomView looked up by the purchase-item bindings, so layouts sharing that ID all satisfy
 * that lookup.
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

import com.jaltevel.zhiying.R;

public final class ItemChooseBgMusicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView playStatusIcon;

  @NonNull
  public final AppCompatTextView musicInfoText;

  @NonNull
  public final AppCompatTextView musicNameText;

  @NonNull
  public final View bottomView;

  /**
   * Assigns without checks; only bind guarantees that the four views are non-null and found under
   * this root.
   */
  public ItemChooseBgMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMusicPlayStatus, @NonNull AppCompatTextView tvMusicInfo,
      @NonNull AppCompatTextView tvMusicName, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.playStatusIcon = ivMusicPlayStatus;
    this.musicInfoText = tvMusicInfo;
    this.musicNameText = tvMusicName;
    this.bottomView = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseBgMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseBgMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false during inflation so that the layout root is returned for bind, even when the
    // caller asked to attach.
    View root = inflater.inflate(R.layout.A2, parent, false);
    // A null parent with attachToParent set to true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseBgMusicBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up, which lets the error after the block name the view that was
    // missing.
    int id;
    // The lookups run in order and the first null breaks out. If R.id.C3 and R.id.ha are present
    // but R.id.ia is not, the error names R.id.ia and R.id.sc is never searched.
    missingId: {
      id = R.id.C3;
      // A view with this ID that is not an AppCompatImageView causes a ClassCastException at this
      // assignment, not a break.
      AppCompatImageView ivMusicPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicPlayStatus == null) {
        break missingId;
      }

      id = R.id.ha;
      AppCompatTextView tvMusicInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicInfo == null) {
        break missingId;
      }

      id = R.id.ia;
      AppCompatTextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.sc;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all four children are found, and it throws if
      // the root has another type.
      return new ItemChooseBgMusicBinding((ConstraintLayout) rootView, ivMusicPlayStatus,
          tvMusicInfo, tvMusicName, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
