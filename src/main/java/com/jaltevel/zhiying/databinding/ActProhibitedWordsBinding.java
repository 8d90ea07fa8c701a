/*
 * Wraps one inflated layout with a ConstraintLayout root and exposes ten of its child views as
 * typed final fields. inflate builds the view tree and hands the root to bind, which finds each
 * child by id in declaration order and constructs the binding only when every one is present. A
 * missing child ends the search at once and turns into a NullPointerException naming that child's
 * resource id.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;

public final class ActProhibitedWordsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The clear, copy and go controls are all typed AppCompatTextView, so bind requires that type
   * (or a subclass) under each of their ids.
   */
  @NonNull
  public final AppCompatTextView clearButton;

  @NonNull
  public final AppCompatTextView copyButton;

  @NonNull
  public final AppCompatTextView goButton;

  @NonNull
  public final AppCompatEditText originalContentInput;

  /**
   * A RecyclerView; this binding only hands it out, without setting an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView prohibitedList;

  /**
   * Looked up under the same title bar id as the other bindings in this package.
   */
  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final AppCompatTextView afterText;

  @NonNull
  public final AppCompatTextView afterTipsText;

  /**
   * Typed as TextView, unlike the AppCompatTextView fields, so a plain TextView in the layout is
   * accepted here.
   */
  @NonNull
  public final TextView textCountText;

  @NonNull
  public final View statusView;

  /**
   * Performs no null checks; bind is what ensures every argument was found.
   */
  public ActProhibitedWordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView clearButton, @NonNull AppCompatTextView copyButton,
      @NonNull AppCompatTextView goButton, @NonNull AppCompatEditText originalContentInput,
      @NonNull RecyclerView prohibitedList, @NonNull TitleView titleBar,
      @NonNull AppCompatTextView afterText, @NonNull AppCompatTextView afterTipsText,
      @NonNull TextView textCountText, @NonNull View statusView) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.copyButton = copyButton;
    this.goButton = goButton;
    this.originalContentInput = originalContentInput;
    this.prohibitedList = prohibitedList;
    this.titleBar = titleBar;
    this.afterText = afterText;
    this.afterTipsText = afterTipsText;
    this.textCountText = textCountText;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActProhibitedWordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActProhibitedWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; attachment is done separately so the root
    // is created first either way.
    View root = inflater.inflate(R.layout.a0, parent, false);
    // Requires a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActProhibitedWordsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup reassigns id first, so the error path below always names the view that was not
      // found.
      id = R.id.N;
      AppCompatTextView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.R;
      AppCompatTextView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.f0;
      AppCompatTextView goButton = ViewBindings.findChildViewById(rootView, id);
      if (goButton == null) {
        break missingId;
      }

      id = R.id.J1;
      AppCompatEditText originalContentInput = ViewBindings.findChildViewById(rootView, id);
      if (originalContentInput == null) {
        break missingId;
      }

      id = R.id.g7;
      RecyclerView prohibitedList = ViewBindings.findChildViewById(rootView, id);
      if (prohibitedList == null) {
        break missingId;
      }

      id = R.id.v8;
      TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.A8;
      AppCompatTextView afterText = ViewBindings.findChildViewById(rootView, id);
      if (afterText == null) {
        break missingId;
      }

      id = R.id.B8;
      AppCompatTextView afterTipsText = ViewBindings.findChildViewById(rootView, id);
      if (afterTipsText == null) {
        break missingId;
      }

      id = R.id.bb;
      TextView textCountText = ViewBindings.findChildViewById(rootView, id);
      if (textCountText == null) {
        break missingId;
      }

      id = R.id.gd;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root passed in is not a
      // ConstraintLayout.
      return new ActProhibitedWordsBinding((ConstraintLayout) rootView, clearButton, copyButton,
          goButton, originalContentInput, prohibitedList, titleBar, afterText, afterTipsText,
          textCountText, statusView);
    }
    // With two views missing, e.g. the go button and the status view, only the go button's id
    // appears, since the search stopped there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
