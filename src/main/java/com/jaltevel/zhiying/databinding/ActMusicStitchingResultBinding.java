/*
 * Gives typed access to the views of one inflated layout whose root is a ConstraintLayout. The
 * inflate overloads create the view tree from the layout resource and pass its root to bind. bind
 * looks up fourteen child views by id in a fixed order and either builds the binding from all of
 * them or throws on the first one it cannot find. After that, the object only holds final
 * references set by the constructor, so callers read views straight from its public fields and
 * getRoot.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;

public final class ActMusicStitchingResultBinding implements ViewBinding {
  /**
   * The same object the inflater produced, since bind only casts the view it is given; getRoot
   * returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Checked first in bind, so a layout lacking it fails before any other lookup is tried.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView editImage;

  @NonNull
  public final AppCompatImageView musicAnim;

  @NonNull
  public final AppCompatImageView musicAnimSecond;

  @NonNull
  public final AppCompatImageView playStateImage;

  @NonNull
  public final AppCompatTextView saveAudioButton;

  /**
   * bind assigns the found view to this type, so a different widget under that id fails with a
   * ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final SeekBar volumeSeekBar;

  /**
   * Looked up under the same title bar id the other bindings in this package use, and must be a
   * TitleView.
   */
  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final AppCompatTextView musicInfoText;

  @NonNull
  public final AppCompatEditText resultNameInput;

  @NonNull
  public final AppCompatTextView volumeText;

  /**
   * Typed as plain View, so any widget under this id, like the two fields after it, passes bind's
   * type check.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final View resultBackgroundView;

  @NonNull
  public final View statusView;

  /**
   * Stores the arguments as given with no checks; only bind guarantees each view was found, so a
   * direct caller must supply non-null views itself.
   */
  public ActMusicStitchingResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull AppCompatImageView editImage,
      @NonNull AppCompatImageView musicAnim, @NonNull AppCompatImageView musicAnimSecond,
      @NonNull AppCompatImageView playStateImage, @NonNull AppCompatTextView saveAudioButton,
      @NonNull SeekBar volumeSeekBar, @NonNull TitleView titleBar,
      @NonNull AppCompatTextView musicInfoText, @NonNull AppCompatEditText resultNameInput,
      @NonNull AppCompatTextView volumeText, @NonNull View bottomView,
      @NonNull View resultBackgroundView, @NonNull View statusView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.editImage = editImage;
    this.musicAnim = musicAnim;
    this.musicAnimSecond = musicAnimSecond;
    this.playStateImage = playStateImage;
    this.saveAudioButton = saveAudioButton;
    this.volumeSeekBar = volumeSeekBar;
    this.titleBar = titleBar;
    this.musicInfoText = musicInfoText;
    this.resultNameInput = resultNameInput;
    this.volumeText = volumeText;
    this.bottomView = bottomView;
    this.resultBackgroundView = resultBackgroundView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static ActMusicStitchingResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMusicStitchingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a given parent still supplies the root's layout
    // params, and attachment is done by hand below.
    View root = inflater.inflate(R.layout.Z, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException, so true needs a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a lookup failure throws while the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActMusicStitchingResultBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, when the block is left, it names the view
      // whose lookup just failed.
      id = R.id.t;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.m3;
      AppCompatImageView editImage = ViewBindings.findChildViewById(rootView, id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.A3;
      AppCompatImageView musicAnim = ViewBindings.findChildViewById(rootView, id);
      if (musicAnim == null) {
        break missingId;
      }

      id = R.id.B3;
      AppCompatImageView musicAnimSecond = ViewBindings.findChildViewById(rootView, id);
      if (musicAnimSecond == null) {
        break missingId;
      }

      id = R.id.K3;
      AppCompatImageView playStateImage = ViewBindings.findChildViewById(rootView, id);
      if (playStateImage == null) {
        break missingId;
      }

      id = R.id.I7;
      AppCompatTextView saveAudioButton = ViewBindings.findChildViewById(rootView, id);
      if (saveAudioButton == null) {
        break missingId;
      }

      id = R.id.N7;
      SeekBar volumeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekBar == null) {
        break missingId;
      }

      id = R.id.v8;
      TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.ha;
      AppCompatTextView musicInfoText = ViewBindings.findChildViewById(rootView, id);
      if (musicInfoText == null) {
        break missingId;
      }

      id = R.id.Aa;
      AppCompatEditText resultNameInput = ViewBindings.findChildViewById(rootView, id);
      if (resultNameInput == null) {
        break missingId;
      }

      id = R.id.Rb;
      AppCompatTextView volumeText = ViewBindings.findChildViewById(rootView, id);
      if (volumeText == null) {
        break missingId;
      }

      id = R.id.sc;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.Wc;
      View resultBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (resultBackgroundView == null) {
        break missingId;
      }

      id = R.id.gd;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast still throws ClassCastException
      // if the given root is not a ConstraintLayout.
      return new ActMusicStitchingResultBinding((ConstraintLayout) rootView, barrier, editImage,
          musicAnim, musicAnimSecond, playStateImage, saveAudioButton, volumeSeekBar, titleBar,
          musicInfoText, resultNameInput, volumeText, bottomView, resultBackgroundView,
          statusView);
    }
    // Turns the numeric id into its resource name; e.g. if both the volume text and the status
    // view are absent, only the volume text's id is reported, because the block was left at that
    // earlier lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception marks a layout that does not match this binding, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
