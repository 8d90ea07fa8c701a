/*
 * Builds a typed holder for the act_home_create layout: a text input, two constraint Groups, a
 * recycler, a scroll container, a tag flow layout, a title view and several text views. inflate
 * creates the tree detached, optionally adds it to a parent, then hands the root to bind. bind
 * looks up thirteen ids in a fixed order and stops at the first miss with a NullPointerException
 * that carries the resource name. Two fields are bound from ids whose names differ from the field
 * names, so the id, not the field name, must match the layout.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.FixHSRecyclerView;
import com.jaltevel.zhiying.view.TitleView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * All fields are final and public, so callers read views straight from the binding and never
 * replace them.
 */
public final class ActHomeCreateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCopy;

  @NonNull
  public final AppCompatTextView btnCreate;

  /**
   * Typed as AppCompatEditText, which makes this the only editable text view in the binding.
   */
  @NonNull
  public final AppCompatEditText etContent;

  /**
   * A ConstraintLayout Group has no content of its own. Setting its visibility applies to the
   * views it references, so groupResult and groupTag each switch a set of views together.
   */
  @NonNull
  public final Group groupResult;

  @NonNull
  public final Group groupTag;

  @NonNull
  public final FixHSRecyclerView rvSample;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Although the field is named tagFlowLayout, bind fills it from R.id.tagLayout, so renaming that
   * id in the layout breaks the lookup.
   */
  @NonNull
  public final TagFlowLayout tagFlowLayout;

  /**
   * Filled from R.id.titleBar, not from an id named titleView.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final AppCompatTextView tvResultTips;

  @NonNull
  public final View viewStatus;

  /**
   * The tagLayout and titleBar parameter names follow the layout ids while the fields use other
   * names. Argument order, not the names, decides which field each view lands in.
   */
  public ActHomeCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCopy, @NonNull AppCompatTextView btnCreate,
      @NonNull AppCompatEditText etContent, @NonNull Group groupResult, @NonNull Group groupTag,
      @NonNull FixHSRecyclerView rvSample, @NonNull NestedScrollView scrollView,
      @NonNull TagFlowLayout tagLayout, @NonNull TitleView titleBar,
      @NonNull AppCompatTextView tvLabel, @NonNull AppCompatTextView tvResult,
      @NonNull AppCompatTextView tvResultTips, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnCreate = btnCreate;
    this.etContent = etContent;
    this.groupResult = groupResult;
    this.groupTag = groupTag;
    this.rvSample = rvSample;
    this.scrollView = scrollView;
    this.tagFlowLayout = tagLayout;
    this.titleView = titleBar;
    this.tvLabel = tvLabel;
    this.tvResult = tvResult;
    this.tvResultTips = tvResultTips;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActHomeCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root that is not attached to any parent. The caller is responsible for placing
    // it, for example as an activity content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHomeCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent, while the returned view is still the layout root itself.
    View root = inflater.inflate(R.layout.act_home_create, parent, false);
    // Attaching manually keeps parent out of bind. A true flag with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view tree may be bound if it has all thirteen ids below and a ConstraintLayout root.
   */
  @NonNull
  public static ActHomeCreateBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in declaration order and id is updated before each one. Example: with groupTag
    // and tvResult both absent, the break happens at groupTag and only that id reaches the error
    // message.
    missingId: {
      id = R.id.btnCopy;
      AppCompatTextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnCreate;
      AppCompatTextView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.etContent;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.groupResult;
      Group groupResult = ViewBindings.findChildViewById(rootView, id);
      if (groupResult == null) {
        break missingId;
      }

      id = R.id.groupTag;
      Group groupTag = ViewBindings.findChildViewById(rootView, id);
      if (groupTag == null) {
        break missingId;
      }

      id = R.id.rvSample;
      FixHSRecyclerView rvSample = ViewBindings.findChildViewById(rootView, id);
      if (rvSample == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The local is named after the field, but the searched id is tagLayout.
      id = R.id.tagLayout;
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      // The same id, titleBar, is looked up in the other bindings, so those layouts each define a
      // view with that id.
      id = R.id.titleBar;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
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

      id = R.id.viewStatus;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // Every argument here has passed its null check. The cast fails with ClassCastException if
      // the root element is of a different type.
      return new ActHomeCreateBinding((ConstraintLayout) rootView, btnCopy, btnCreate, etContent,
          groupResult, groupTag, rvSample, scrollView, tagFlowLayout, titleView, tvLabel, tvResult,
          tvResultTips, viewStatus);
    }
    // Converts the int id left over from the failed step into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
