/*
 * Binds the views of the activity_ai_pic_sing layout to typed, final fields. A binding is built
 * either by inflating that resource, optionally adding it to a parent, or by calling bind on a
 * tree that already exists. bind finds each required child by ID, stops with an exception naming
 * the first one it cannot find, and otherwise builds the holder from the cast root and the found
 * views. getRoot then returns that root.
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The references never change after construction; the class holds nothing but these views.
 */
public final class ActivityAiPicSingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCreate;

  /**
   * Held as a plain View, so only View methods such as click listeners or visibility are available
   * without a cast.
   */
  @NonNull
  public final View btnMusic;

  @NonNull
  public final AppCompatTextView btnRecord;

  @NonNull
  public final AppCompatImageView ivDelete1;

  @NonNull
  public final AppCompatImageView ivDelete2;

  @NonNull
  public final RoundedImageView ivOriImage2;

  /**
   * Typed as the library's JzvdStd player. If the layout puts a different view type under this ID,
   * the assignment in bind throws ClassCastException instead of giving null.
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

  @NonNull
  public final View viewImage2;

  @NonNull
  public final View viewStatus;

  /**
   * Assigns the views without any checks; only bind ensures they are all non-null.
   */
  public ActivityAiPicSingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCreate, @NonNull View btnMusic,
      @NonNull AppCompatTextView btnRecord, @NonNull AppCompatImageView ivDelete1,
      @NonNull AppCompatImageView ivDelete2, @NonNull RoundedImageView ivOriImage2,
      @NonNull JzvdStd musicPlayer, @NonNull TitleView titleView,
      @NonNull AppCompatTextView tvMusic, @NonNull AppCompatTextView tvOneTips,
      @NonNull AppCompatTextView tvTwoTips, @NonNull AppCompatTextView tvUploadImage,
      @NonNull View viewImage2, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.btnMusic = btnMusic;
    this.btnRecord = btnRecord;
    this.ivDelete1 = ivDelete1;
    this.ivDelete2 = ivDelete2;
    this.ivOriImage2 = ivOriImage2;
    this.musicPlayer = musicPlayer;
    this.titleView = titleView;
    this.tvMusic = tvMusic;
    this.tvOneTips = tvOneTips;
    this.tvTwoTips = tvTwoTips;
    this.tvUploadImage = tvUploadImage;
    this.viewImage2 = viewImage2;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static ActivityAiPicSingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, then binds the new root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiPicSingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params; attaching is handled separately so
    // that the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_ai_pic_sing, parent, false);
    // If attachToParent is true with a null parent, addView throws, so callers must pair attaching
    // with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiPicSingBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // A failed lookup leaves this block with id set to the ID that failed. The only normal way out
    // is the return at its end.
    missingId: {
      // The order of the checks decides what is reported. If btn_music and tv_music are both
      // absent, the error names btn_music, because it is checked first.
      id = R.id.btn_create;
      AppCompatTextView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btn_music;
      View btnMusic = ViewBindings.findChildViewById(rootView, id);
      if (btnMusic == null) {
        break missingId;
      }

      id = R.id.btn_record;
      AppCompatTextView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.iv_delete_1;
      AppCompatImageView ivDelete1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete1 == null) {
        break missingId;
      }

      id = R.id.iv_delete_2;
      AppCompatImageView ivDelete2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete2 == null) {
        break missingId;
      }

      id = R.id.iv_ori_image_2;
      RoundedImageView ivOriImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivOriImage2 == null) {
        break missingId;
      }

      id = R.id.music_player;
      JzvdStd musicPlayer = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayer == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_music;
      AppCompatTextView tvMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvMusic == null) {
        break missingId;
      }

      id = R.id.tv_one_tips;
      AppCompatTextView tvOneTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTips == null) {
        break missingId;
      }

      id = R.id.tv_two_tips;
      AppCompatTextView tvTwoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoTips == null) {
        break missingId;
      }

      id = R.id.tv_upload_image;
      AppCompatTextView tvUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadImage == null) {
        break missingId;
      }

      id = R.id.view_image_2;
      View viewImage2 = ViewBindings.findChildViewById(rootView, id);
      if (viewImage2 == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // All fourteen views were found. The cast throws ClassCastException if the root given to
      // bind is not a ConstraintLayout.
      return new ActivityAiPicSingBinding((ConstraintLayout) rootView, btnCreate, btnMusic,
          btnRecord, ivDelete1, ivDelete2, ivOriImage2, musicPlayer, titleView, tvMusic, tvOneTips,
          tvTwoTips, tvUploadImage, viewImage2, viewStatus);
    }
    // Turns the failing numeric ID into its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // This is the only failure path for a missing view, so a returned binding always has every
    // field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
