/*
 * Binds one layout with a RelativeLayout root and exposes eight of its child views as final typed
 * fields. inflate creates the view tree and passes the root to bind. bind resolves each child by
 * id in declaration order and builds the binding only when all are found, otherwise throwing a
 * NullPointerException that names the first missing id.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.SmallActionView;
import com.jaltevel.zhiying.view.TitleView;

public final class ActSameBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button generateSameButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView keywordsText;

  /**
   * Both this field and the one after it must be SmallActionView instances, since bind assigns the
   * found views to that type.
   */
  @NonNull
  public final SmallActionView likeButton;

  @NonNull
  public final SmallActionView sameButton;

  /**
   * Looked up under its own id, not the title bar id the other bindings in this package share, and
   * must be a TitleView.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView titleText;

  /**
   * Plain View, so bind only requires that something with this id exists.
   */
  @NonNull
  public final View statusView;

  /**
   * Stores references without checks; going through bind is what guarantees none is null.
   */
  public ActSameBinding(@NonNull RelativeLayout rootView, @NonNull Button generateSameButton,
      @NonNull ImageView imageView, @NonNull TextView keywordsText,
      @NonNull SmallActionView likeButton, @NonNull SmallActionView sameButton,
      @NonNull TitleView titleView, @NonNull TextView titleText, @NonNull View statusView) {
    this.rootView = rootView;
    this.generateSameButton = generateSameButton;
    this.imageView = imageView;
    this.keywordsText = keywordsText;
    this.likeButton = likeButton;
    this.sameButton = sameButton;
    this.titleView = titleView;
    this.titleText = titleText;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater; a parent, if given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.d0, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSameBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup so the error path can name the view that was not
      // found.
      id = R.id.f2;
      Button generateSameButton = ViewBindings.findChildViewById(rootView, id);
      if (generateSameButton == null) {
        break missingId;
      }

      id = R.id.E2;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.G4;
      TextView keywordsText = ViewBindings.findChildViewById(rootView, id);
      if (keywordsText == null) {
        break missingId;
      }

      id = R.id.N4;
      SmallActionView likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.H7;
      SmallActionView sameButton = ViewBindings.findChildViewById(rootView, id);
      if (sameButton == null) {
        break missingId;
      }

      id = R.id.u8;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.x8;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.gd;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the given view is not a RelativeLayout, even
      // if every child was found.
      return new ActSameBinding((RelativeLayout) rootView, generateSameButton, imageView,
          keywordsText, likeButton, sameButton, titleView, titleText, statusView);
    }
    // Only the first gap in lookup order is reported; e.g. with the keywords text and title text
    // both absent, the message names the keywords text's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
