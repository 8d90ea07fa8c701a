/*
 * Binds the act_image_dance layout, exposing thirteen required child views: buttons, an image
 * view, a recycler list, a Group, a title view and several tip texts. inflate runs the layout
 * inflater without attaching, optionally adds the result to a parent, then delegates to bind. bind
 * searches for each id in turn, and the first one absent aborts construction with an exception
 * that names it. Field names do not always match the ids they come from, so layout ids must follow
 * the lookups in bind.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;

/**
 * Holds only view references; no state changes after construction.
 */
public final class ActImageDanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * btnClear is an AppCompatImageView, not a text view like the other btn fields, so code using it
   * must treat it as an image.
   */
  @NonNull
  public final AppCompatImageView btnClear;

  @NonNull
  public final AppCompatTextView btnCreate;

  @NonNull
  public final AppCompatTextView btnRecord;

  @NonNull
  public final AppCompatTextView btnToVideoRecord;

  @NonNull
  public final AppCompatImageView ivOriImage;

  /**
   * The field is called modelList but is filled from R.id.rvModel, which matches the constructor
   * parameter name rvModel.
   */
  @NonNull
  public final RecyclerView modelList;

  /**
   * As a constraint Group, sucGroup carries visibility for the views it references rather than
   * content of its own.
   */
  @NonNull
  public final Group sucGroup;

  /**
   * Resolved from R.id.titleBar, matching the constructor parameter name instead of the field
   * name.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final AppCompatTextView tvImgTips;

  @NonNull
  public final AppCompatTextView tvModel;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvVideoTips;

  @NonNull
  public final View viewStatus;

  /**
   * Maps parameters to fields by position. rvModel becomes modelList and titleBar becomes
   * titleView, so reordering parameters silently reroutes views.
   */
  public ActImageDanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClear, @NonNull AppCompatTextView btnCreate,
      @NonNull AppCompatTextView btnRecord, @NonNull AppCompatTextView btnToVideoRecord,
      @NonNull AppCompatImageView ivOriImage, @NonNull RecyclerView rvModel,
      @NonNull Group sucGroup, @NonNull TitleView titleBar, @NonNull AppCompatTextView tvImgTips,
      @NonNull AppCompatTextView tvModel, @NonNull AppCompatTextView tvTips,
      @NonNull AppCompatTextView tvVideoTips, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnCreate = btnCreate;
    this.btnRecord = btnRecord;
    this.btnToVideoRecord = btnToVideoRecord;
    this.ivOriImage = ivOriImage;
    this.modelList = rvModel;
    this.sucGroup = sucGroup;
    this.titleView = titleBar;
    this.tvImgTips = tvImgTips;
    this.tvModel = tvModel;
    this.tvTips = tvTips;
    this.tvVideoTips = tvVideoTips;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, the view callers install as screen content or add to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActImageDanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root's own layout params come
    // only from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActImageDanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attachToRoot, so it returns the layout root. Passing true
    // would make it return parent, and the cast in bind would then apply to the wrong view.
    View root = inflater.inflate(R.layout.act_image_dance, parent, false);
    // Only this flag decides attachment. parent must be non-null whenever it is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, provided each id below exists inside it and its root
   * is a ConstraintLayout.
   */
  @NonNull
  public static ActImageDanceBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // Each step records its id before searching, so the break leaves id pointing at the failure.
    // Example: if rvModel, sucGroup and tvTips are all absent, the message names only rvModel, the
    // first in this order.
    missingId: {
      id = R.id.btnClear;
      AppCompatImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnCreate;
      AppCompatTextView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btnRecord;
      AppCompatTextView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btnToVideoRecord;
      AppCompatTextView btnToVideoRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnToVideoRecord == null) {
        break missingId;
      }

      id = R.id.ivOriImage;
      AppCompatImageView ivOriImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOriImage == null) {
        break missingId;
      }

      // The id searched is rvModel, even though the resulting view is stored as modelList.
      id = R.id.rvModel;
      RecyclerView modelList = ViewBindings.findChildViewById(rootView, id);
      if (modelList == null) {
        break missingId;
      }

      id = R.id.sucGroup;
      Group sucGroup = ViewBindings.findChildViewById(rootView, id);
      if (sucGroup == null) {
        break missingId;
      }

      // This looks up titleBar, the same id used for the title view in the other bindings.
      id = R.id.titleBar;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvImgTips;
      AppCompatTextView tvImgTips = ViewBindings.findChildViewById(rootView, id);
      if (tvImgTips == null) {
        break missingId;
      }

      id = R.id.tvModel;
      AppCompatTextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tvTips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvVideoTips;
      AppCompatTextView tvVideoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTips == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root cast happens here, after the
      // children are found.
      return new ActImageDanceBinding((ConstraintLayout) rootView, btnClear, btnCreate, btnRecord,
          btnToVideoRecord, ivOriImage, modelList, sucGroup, titleView, tvImgTips, tvModel, tvTips,
          tvVideoTips, viewStatus);
    }
    // The name is looked up from the root's resources only on failure, so successful binds never
    // pay for the string lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception instead of a null return guarantees every field of a returned binding is
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
