/*
 * Holds typed references to the views of the activity_ai_change_writing layout: an input field, a
 * seek bar, several text views and buttons, plain views and a title bar. The inflate overloads
 * inflate that layout and feed the root into bind, while bind can also be called on an existing
 * root. bind finds all fifteen children by id in a fixed order and builds the object only when
 * every one exists; otherwise it throws with the name of the first missing id. Apart from these
 * final references the object has no state.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;

public final class ActivityAiChangeWritingBinding implements ViewBinding {
  /**
   * Root of the layout, typed as ConstraintLayout by the cast in bind and returned unchanged by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAiOri;

  @NonNull
  public final AppCompatTextView btnClear;

  @NonNull
  public final AppCompatTextView btnCopy;

  @NonNull
  public final AppCompatTextView btnSuperOri;

  @NonNull
  public final AppCompatEditText etOriContent;

  /**
   * Typed as AppCompatSeekBar, so callers can use SeekBar methods such as setProgress and
   * setOnSeekBarChangeListener on it.
   */
  @NonNull
  public final AppCompatSeekBar progress;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final AppCompatTextView tvCurrentStrength;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final AppCompatTextView tvResultTips;

  @NonNull
  public final AppCompatTextView tvStrength;

  @NonNull
  public final AppCompatTextView tvWordsNum;

  /**
   * The fields typed as plain View offer only the View API; code needing a subclass must cast them
   * itself.
   */
  @NonNull
  public final View viewCenterBg;

  @NonNull
  public final View viewCenterBottom;

  @NonNull
  public final View viewStatus;

  /**
   * Assigns fields in parameter order; the fifteen view arguments must be passed in exactly this
   * order, since several share the type AppCompatTextView and a swap would compile.
   */
  public ActivityAiChangeWritingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAiOri, @NonNull AppCompatTextView btnClear,
      @NonNull AppCompatTextView btnCopy, @NonNull AppCompatTextView btnSuperOri,
      @NonNull AppCompatEditText etOriContent, @NonNull AppCompatSeekBar progress,
      @NonNull TitleView titleBar, @NonNull AppCompatTextView tvCurrentStrength,
      @NonNull AppCompatTextView tvResult, @NonNull AppCompatTextView tvResultTips,
      @NonNull AppCompatTextView tvStrength, @NonNull AppCompatTextView tvWordsNum,
      @NonNull View viewCenterBg, @NonNull View viewCenterBottom, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.btnAiOri = btnAiOri;
    this.btnClear = btnClear;
    this.btnCopy = btnCopy;
    this.btnSuperOri = btnSuperOri;
    this.etOriContent = etOriContent;
    this.progress = progress;
    this.titleBar = titleBar;
    this.tvCurrentStrength = tvCurrentStrength;
    this.tvResult = tvResult;
    this.tvResultTips = tvResultTips;
    this.tvStrength = tvStrength;
    this.tvWordsNum = tvWordsNum;
    this.viewCenterBg = viewCenterBg;
    this.viewCenterBottom = viewCenterBottom;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiChangeWritingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiChangeWritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false on purpose: the inflater never attaches, parent is used only for
    // layout params, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_ai_change_writing, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws, because addView is called
      // without a null check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiChangeWritingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run top to bottom and id is updated before each one; if btnClear and tvResult were
      // both absent, the loop would stop at btnClear and report only that id.
      id = R.id.btnAiOri;
      AppCompatTextView btnAiOri = ViewBindings.findChildViewById(rootView, id);
      if (btnAiOri == null) {
        break missingId;
      }

      id = R.id.btnClear;
      AppCompatTextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnCopy;
      AppCompatTextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnSuperOri;
      AppCompatTextView btnSuperOri = ViewBindings.findChildViewById(rootView, id);
      if (btnSuperOri == null) {
        break missingId;
      }

      id = R.id.etOriContent;
      AppCompatEditText etOriContent = ViewBindings.findChildViewById(rootView, id);
      if (etOriContent == null) {
        break missingId;
      }

      id = R.id.progress;
      AppCompatSeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCurrentStrength;
      AppCompatTextView tvCurrentStrength = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStrength == null) {
        break missingId;
      }

      id = R.id.tvResult;
      AppCompatTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvResultTips;
      AppCompatTextView tvResultTips = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTips == null) {
        break missingId;
      }

      id = R.id.tvStrength;
      AppCompatTextView tvStrength = ViewBindings.findChildViewById(rootView, id);
      if (tvStrength == null) {
        break missingId;
      }

      id = R.id.tvWordsNum;
      AppCompatTextView tvWordsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWordsNum == null) {
        break missingId;
      }

      id = R.id.viewCenterBg;
      View viewCenterBg = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterBg == null) {
        break missingId;
      }

      id = R.id.viewCenterBottom;
      View viewCenterBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterBottom == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // Runs only after the last lookup, viewStatus, succeeded; a root that is not a
      // ConstraintLayout makes the cast throw ClassCastException here.
      return new ActivityAiChangeWritingBinding((ConstraintLayout) rootView, btnAiOri, btnClear,
          btnCopy, btnSuperOri, etOriContent, progress, titleBar, tvCurrentStrength, tvResult,
          tvResultTips, tvStrength, tvWordsNum, viewCenterBg, viewCenterBottom, viewStatus);
    }
    // Resolves the id held at the break to its full resource name, package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout missing any of the fifteen ids fails when the
    // screen is bound rather than later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
