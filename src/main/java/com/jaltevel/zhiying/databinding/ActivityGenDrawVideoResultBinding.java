/*
 * Keeps typed references to the eleven child views of one ConstraintLayout-rooted layout: a
 * JzvdStd video player, two AppCompatSeekBars, four text labels, a Group, a save button, a title
 * view and a plain status view. Both inflate overloads funnel into bind, which resolves each id
 * before constructing, so an instance never holds a missing view. getRoot returns the same root
 * that bind received.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;

public final class ActivityGenDrawVideoResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, which applies visibility and elevation to the views it references,
   * so changing it here changes those views together.
   */
  @NonNull
  public final Group bgGroup;

  @NonNull
  public final AppCompatTextView btnSaveToGallery;

  /**
   * Held as the concrete JzvdStd type, so player-specific methods are callable without a cast.
   */
  @NonNull
  public final JzvdStd jzVideo;

  /**
   * sbBgVolume and sbVolume share a type, so swapping their ids in the layout would compile and
   * bind without error yet mix the two controls up.
   */
  @NonNull
  public final AppCompatSeekBar sbBgVolume;

  @NonNull
  public final AppCompatSeekBar sbVolume;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final AppCompatTextView tvBgMusic;

  @NonNull
  public final AppCompatTextView tvBgMusicVol;

  @NonNull
  public final AppCompatTextView tvMusic;

  @NonNull
  public final AppCompatTextView tvMusicVol;

  @NonNull
  public final View viewStatus;

  public ActivityGenDrawVideoResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group bgGroup, @NonNull AppCompatTextView btnSaveToGallery,
      @NonNull JzvdStd jzVideo, @NonNull AppCompatSeekBar sbBgVolume,
      @NonNull AppCompatSeekBar sbVolume, @NonNull TitleView titleBar,
      @NonNull AppCompatTextView tvBgMusic, @NonNull AppCompatTextView tvBgMusicVol,
      @NonNull AppCompatTextView tvMusic, @NonNull AppCompatTextView tvMusicVol,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.bgGroup = bgGroup;
    this.btnSaveToGallery = btnSaveToGallery;
    this.jzVideo = jzVideo;
    this.sbBgVolume = sbBgVolume;
    this.sbVolume = sbVolume;
    this.titleBar = titleBar;
    this.tvBgMusic = tvBgMusic;
    this.tvBgMusicVol = tvBgMusicVol;
    this.tvMusic = tvMusic;
    this.tvMusicVol = tvMusicVol;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenDrawVideoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenDrawVideoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for LayoutParams but never attaches there. Attaching is left to
    // addView so it happens once, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.J0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenDrawVideoResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The Group is looked up first, so a layout lacking it is reported by this id even when
      // later views are missing too.
      id = R.id.u;
      Group bgGroup = ViewBindings.findChildViewById(rootView, id);
      if (bgGroup == null) {
        break missingId;
      }

      id = R.id.y0;
      AppCompatTextView btnSaveToGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveToGallery == null) {
        break missingId;
      }

      id = R.id.A4;
      // The declared type fixes the cast made by findChildViewById. An element under R.id.A4 that
      // is not a JzvdStd fails with ClassCastException instead of the missing-view message.
      JzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.L7;
      AppCompatSeekBar sbBgVolume = ViewBindings.findChildViewById(rootView, id);
      if (sbBgVolume == null) {
        break missingId;
      }

      id = R.id.N7;
      AppCompatSeekBar sbVolume = ViewBindings.findChildViewById(rootView, id);
      if (sbVolume == null) {
        break missingId;
      }

      // R.id.v8 and R.id.gd are also the ids bound to titleBar and viewStatus in other bindings
      // here, so these layouts reuse those names for their title and status views.
      id = R.id.v8;
      TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.K8;
      AppCompatTextView tvBgMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvBgMusic == null) {
        break missingId;
      }

      id = R.id.M8;
      AppCompatTextView tvBgMusicVol = ViewBindings.findChildViewById(rootView, id);
      if (tvBgMusicVol == null) {
        break missingId;
      }

      id = R.id.ga;
      AppCompatTextView tvMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvMusic == null) {
        break missingId;
      }

      id = R.id.ja;
      AppCompatTextView tvMusicVol = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicVol == null) {
        break missingId;
      }

      id = R.id.gd;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // Only reached after all eleven lookups returned non-null, which is what backs the @NonNull
      // on every field.
      return new ActivityGenDrawVideoResultBinding((ConstraintLayout) rootView, bgGroup,
          btnSaveToGallery, jzVideo, sbBgVolume, sbVolume, titleBar, tvBgMusic, tvBgMusicVol,
          tvMusic, tvMusicVol, viewStatus);
    }
    // id still holds the lookup that failed; the message is the fixed prefix followed by that id's
    // package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
