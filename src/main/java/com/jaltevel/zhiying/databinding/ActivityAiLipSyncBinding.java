/*
 * Holds typed references to the views of the activity_ai_lip_sync layout, including two JzvdStd
 * players from the cn.jzvd library, a title view, buttons, delete icons and tip labels. The
 * inflate overloads inflate the layout and pass its root to bind; bind can also wrap a root that
 * is already inflated. bind looks up fourteen children by id in a fixed order, returns a new
 * object when all exist and otherwise throws with the first missing id's name. Two fields do not
 * share the name of the id they are found by, which matters when an id in the layout is renamed.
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

import cn.jzvd.JzvdStd;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;

public final class ActivityAiLipSyncBinding implements ViewBinding {
  /**
   * The ConstraintLayout that bind received; getRoot returns it so the whole screen can be
   * attached in one call.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCreate;

  /**
   * btnMusic and btnVideo are typed as plain View, so only View methods such as setOnClickListener
   * are available without a cast.
   */
  @NonNull
  public final View btnMusic;

  @NonNull
  public final AppCompatTextView btnRecord;

  @NonNull
  public final View btnVideo;

  @NonNull
  public final AppCompatImageView ivDelete1;

  @NonNull
  public final AppCompatImageView ivDelete2;

  /**
   * Found by R.id.jzMusicPlayer, not by an id named musicPlayer; renaming that id in the layout
   * must be matched in bind.
   */
  @NonNull
  public final JzvdStd musicPlayer;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final AppCompatTextView tvMusic;

  @NonNull
  public final AppCompatTextView tvOneTips;

  @NonNull
  public final AppCompatTextView tvTwoTips;

  @NonNull
  public final AppCompatTextView tvUploadImage;

  /**
   * Found by R.id.video_player; the field name and the id differ in both spelling and case style.
   */
  @NonNull
  public final JzvdStd videoPlayer;

  @NonNull
  public final View viewStatus;

  /**
   * Takes the fourteen views in a fixed order; musicPlayer and videoPlayer share type JzvdStd, so
   * swapping them would compile but bind the wrong players.
   */
  public ActivityAiLipSyncBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCreate, @NonNull View btnMusic,
      @NonNull AppCompatTextView btnRecord, @NonNull View btnVideo,
      @NonNull AppCompatImageView ivDelete1, @NonNull AppCompatImageView ivDelete2,
      @NonNull JzvdStd musicPlayer, @NonNull TitleView titleView,
      @NonNull AppCompatTextView tvMusic, @NonNull AppCompatTextView tvOneTips,
      @NonNull AppCompatTextView tvTwoTips, @NonNull AppCompatTextView tvUploadImage,
      @NonNull JzvdStd videoPlayer, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.btnMusic = btnMusic;
    this.btnRecord = btnRecord;
    this.btnVideo = btnVideo;
    this.ivDelete1 = ivDelete1;
    this.ivDelete2 = ivDelete2;
    this.musicPlayer = musicPlayer;
    this.titleView = titleView;
    this.tvMusic = tvMusic;
    this.tvOneTips = tvOneTips;
    this.tvTwoTips = tvTwoTips;
    this.tvUploadImage = tvUploadImage;
    this.videoPlayer = videoPlayer;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiLipSyncBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiLipSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent, if given, only supplies layout params; adding to it is
    // done by hand afterwards.
    View root = inflater.inflate(R.layout.activity_ai_lip_sync, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root may be any View, but it has to be a ConstraintLayout or the cast before the
   * constructor call fails.
   */
  @NonNull
  public static ActivityAiLipSyncBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is set before each lookup, so when a lookup returns null and breaks out, id names
      // exactly that view; later ids are never checked.
      id = R.id.btnCreate;
      AppCompatTextView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btnMusic;
      View btnMusic = ViewBindings.findChildViewById(rootView, id);
      if (btnMusic == null) {
        break missingId;
      }

      id = R.id.btnRecord;
      AppCompatTextView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btnVideo;
      View btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.ivDelete1;
      AppCompatImageView ivDelete1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete1 == null) {
        break missingId;
      }

      id = R.id.ivDelete2;
      AppCompatImageView ivDelete2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete2 == null) {
        break missingId;
      }

      // The id here is jzMusicPlayer while the local and field are musicPlayer; an error for a
      // missing player reports the id name.
      id = R.id.jzMusicPlayer;
      JzvdStd musicPlayer = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayer == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvMusic;
      AppCompatTextView tvMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvMusic == null) {
        break missingId;
      }

      id = R.id.tvOneTips;
      AppCompatTextView tvOneTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTips == null) {
        break missingId;
      }

      id = R.id.tvTwoTips;
      AppCompatTextView tvTwoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoTips == null) {
        break missingId;
      }

      id = R.id.tvUploadImage;
      AppCompatTextView tvUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadImage == null) {
        break missingId;
      }

      // Looks up R.id.video_player for videoPlayer; a missing view here is reported as
      // video_player in the message.
      id = R.id.video_player;
      JzvdStd videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root is cast to ConstraintLayout
      // here and throws ClassCastException if it has another type.
      return new ActivityAiLipSyncBinding((ConstraintLayout) rootView, btnCreate, btnMusic,
          btnRecord, btnVideo, ivDelete1, ivDelete2, musicPlayer, titleView, tvMusic, tvOneTips,
          tvTwoTips, tvUploadImage, videoPlayer, viewStatus);
    }
    // getResourceName converts the id reached at the break into package:id/entry, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time as NullPointerException, so callers never get an instance
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
