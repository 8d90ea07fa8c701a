/*
 * Holds direct references to the twelve child views of one inflated layout whose root is a
 * ConstraintLayout. Through them, calling code reaches the text field, the music and voice
 * pickers, the create button and the labels without repeated lookups. Callers either inflate the
 * layout with one of the two inflate overloads, both of which end in bind, or pass an already
 * inflated root straight to bind. bind resolves every child by id before any object exists, so a
 * binding is either complete or never built. getRoot hands back the root so it can be installed as
 * content.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;

public final class ActivityDrawVideoBinding implements ViewBinding {
  /**
   * The root passed to bind, kept as its ConstraintLayout type so getRoot can return it without a
   * cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods such as click listeners and visibility are available
   * without a cast; the same holds for btnChooseVoice, viewDivider and viewStatus.
   */
  @NonNull
  public final View btnChooseBgMusic;

  @NonNull
  public final View btnChooseVoice;

  @NonNull
  public final AppCompatTextView btnCreate;

  /**
   * The only EditText here; its type comes from the local variable in bind, so the layout element
   * with this id must be an EditText or a subclass.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final AppCompatTextView tvBgMusic;

  @NonNull
  public final AppCompatTextView tvBgMusicTips;

  @NonNull
  public final AppCompatTextView tvTextNum;

  @NonNull
  public final AppCompatTextView tvVoice;

  @NonNull
  public final AppCompatTextView tvVoiceTips;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewStatus;

  /**
   * Stores references only and does no lookup or checking. Callers that use it directly must
   * supply the matching views themselves, while bind guarantees each one came from rootView.
   */
  public ActivityDrawVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnChooseBgMusic, @NonNull View btnChooseVoice,
      @NonNull AppCompatTextView btnCreate, @NonNull EditText etContent,
      @NonNull TitleView titleBar, @NonNull AppCompatTextView tvBgMusic,
      @NonNull AppCompatTextView tvBgMusicTips, @NonNull AppCompatTextView tvTextNum,
      @NonNull AppCompatTextView tvVoice, @NonNull AppCompatTextView tvVoiceTips,
      @NonNull View viewDivider, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.btnChooseBgMusic = btnChooseBgMusic;
    this.btnChooseVoice = btnChooseVoice;
    this.btnCreate = btnCreate;
    this.etContent = etContent;
    this.titleBar = titleBar;
    this.tvBgMusic = tvBgMusic;
    this.tvBgMusicTips = tvBgMusicTips;
    this.tvTextNum = tvTextNum;
    this.tvVoice = tvVoice;
    this.tvVoiceTips = tvVoiceTips;
    this.viewDivider = viewDivider;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes produce no LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams matching it. Attaching is always
    // left to the explicit addView below, so when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.I0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child still throws with the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDrawVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one is
      // reported. For example, if R.id.I is found but R.id.M is not, id still holds R.id.M at the
      // break and the message names it.
      id = R.id.I;
      View btnChooseBgMusic = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseBgMusic == null) {
        break missingId;
      }

      id = R.id.M;
      View btnChooseVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseVoice == null) {
        break missingId;
      }

      id = R.id.T;
      // findChildViewById is generic, so the cast to AppCompatTextView happens at this assignment.
      // A layout element of another type under this id throws ClassCastException here rather than
      // breaking out.
      AppCompatTextView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.H1;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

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

      id = R.id.L8;
      AppCompatTextView tvBgMusicTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBgMusicTips == null) {
        break missingId;
      }

      id = R.id.bb;
      AppCompatTextView tvTextNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNum == null) {
        break missingId;
      }

      id = R.id.Mb;
      AppCompatTextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.Pb;
      AppCompatTextView tvVoiceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTips == null) {
        break missingId;
      }

      id = R.id.zc;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.gd;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the root itself to be a
      // ConstraintLayout.
      return new ActivityDrawVideoBinding((ConstraintLayout) rootView, btnChooseBgMusic,
          btnChooseVoice, btnCreate, etContent, titleBar, tvBgMusic, tvBgMusicTips, tvTextNum,
          tvVoice, tvVoiceTips, viewDivider, viewStatus);
    }
    // getResourceName turns the id that failed into its package:type/name form for the message. id
    // is definitely assigned here because every break follows an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
