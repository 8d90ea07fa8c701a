/*
 * Exposes twenty child views of one ConstraintLayout-rooted layout, plus the root, as final typed
 * fields. The inflate overloads create the view tree from the layout resource and pass its root to
 * bind. bind resolves every child by id in declaration order and constructs the binding only once
 * all are found. A view that is absent stops the lookup and raises a NullPointerException carrying
 * that view's resource name; a view of the wrong class raises a ClassCastException at its
 * assignment. The binding holds references only and sets no listeners or content on the views.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;

public final class ActRemoveWatermarkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * An AppCompatImageView here, although the same field name holds a text view in the
   * prohibited-words binding; the type follows this layout.
   */
  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final TextView copyUrlButton;

  @NonNull
  public final TextView saveButton;

  /**
   * Typed as plain View, so whatever widget carries this id passes the type check.
   */
  @NonNull
  public final View selectAllButton;

  @NonNull
  public final TextView takeMaterialButton;

  @NonNull
  public final AppCompatEditText urlInput;

  /**
   * A ConstraintLayout Group only lists sibling views it covers; visibility set on the group
   * applies to those views, which stay in their own fields.
   */
  @NonNull
  public final Group selectAllGroup;

  /**
   * Also a Group, so hiding it hides the views it references rather than a container.
   */
  @NonNull
  public final Group videoGroup;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final AppCompatImageView selectImage;

  /**
   * Must be a JzvdStd from the cn.jzvd library, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final JzvdStd videoPlayer;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final View saveTopView;

  /**
   * Looked up under the same title bar id used by the other bindings here.
   */
  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final AppCompatTextView platformTipsText;

  @NonNull
  public final TextView selectAllText;

  @NonNull
  public final AppCompatTextView tipsText;

  /**
   * This field and the two after it are plain Views, so bind puts no type constraint on them
   * beyond being found.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final View topView;

  @NonNull
  public final View topBackgroundView;

  /**
   * Assigns all twenty-one references without validation; only bind guarantees they are non-null.
   */
  public ActRemoveWatermarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView clearButton, @NonNull TextView copyUrlButton,
      @NonNull TextView saveButton, @NonNull View selectAllButton,
      @NonNull TextView takeMaterialButton, @NonNull AppCompatEditText urlInput,
      @NonNull Group selectAllGroup, @NonNull Group videoGroup, @NonNull ImageView coverImage,
      @NonNull AppCompatImageView selectImage, @NonNull JzvdStd videoPlayer,
      @NonNull RecyclerView resultList, @NonNull View saveTopView, @NonNull TitleView titleBar,
      @NonNull AppCompatTextView platformTipsText, @NonNull TextView selectAllText,
      @NonNull AppCompatTextView tipsText, @NonNull View statusView, @NonNull View topView,
      @NonNull View topBackgroundView) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.copyUrlButton = copyUrlButton;
    this.saveButton = saveButton;
    this.selectAllButton = selectAllButton;
    this.takeMaterialButton = takeMaterialButton;
    this.urlInput = urlInput;
    this.selectAllGroup = selectAllGroup;
    this.videoGroup = videoGroup;
    this.coverImage = coverImage;
    this.selectImage = selectImage;
    this.videoPlayer = videoPlayer;
    this.resultList = resultList;
    this.saveTopView = saveTopView;
    this.titleBar = titleBar;
    this.platformTipsText = platformTipsText;
    this.selectAllText = selectAllText;
    this.tipsText = tipsText;
    this.statusView = statusView;
    this.topView = topView;
    this.topBackgroundView = topBackgroundView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRemoveWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRemoveWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the parent is passed only so it can supply
    // layout params.
    View root = inflater.inflate(R.layout.b0, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a failing lookup leaves the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActRemoveWatermarkBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // id is set before every lookup so that, on leaving the block, it still holds the id of the
      // view that was not found.
      id = R.id.N;
      AppCompatImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.S;
      TextView copyUrlButton = ViewBindings.findChildViewById(rootView, id);
      if (copyUrlButton == null) {
        break missingId;
      }

      id = R.id.w0;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.B0;
      View selectAllButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAllButton == null) {
        break missingId;
      }

      id = R.id.K0;
      TextView takeMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (takeMaterialButton == null) {
        break missingId;
      }

      id = R.id.O1;
      AppCompatEditText urlInput = ViewBindings.findChildViewById(rootView, id);
      if (urlInput == null) {
        break missingId;
      }

      id = R.id.p2;
      // findChildViewById is generic, so a view under this id that is not a Group fails here with
      // a ClassCastException rather than reaching the null check.
      Group selectAllGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectAllGroup == null) {
        break missingId;
      }

      id = R.id.s2;
      Group videoGroup = ViewBindings.findChildViewById(rootView, id);
      if (videoGroup == null) {
        break missingId;
      }

      id = R.id.e3;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.W3;
      AppCompatImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.A4;
      JzvdStd videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.i7;
      RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.J7;
      View saveTopView = ViewBindings.findChildViewById(rootView, id);
      if (saveTopView == null) {
        break missingId;
      }

      id = R.id.v8;
      TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.ta;
      AppCompatTextView platformTipsText = ViewBindings.findChildViewById(rootView, id);
      if (platformTipsText == null) {
        break missingId;
      }

      id = R.id.Pa;
      TextView selectAllText = ViewBindings.findChildViewById(rootView, id);
      if (selectAllText == null) {
        break missingId;
      }

      id = R.id.hb;
      AppCompatTextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.gd;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.kd;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.ld;
      View topBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (topBackgroundView == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned views; the root cast throws
      // ClassCastException if it is not a ConstraintLayout.
      return new ActRemoveWatermarkBinding((ConstraintLayout) rootView, clearButton, copyUrlButton,
          saveButton, selectAllButton, takeMaterialButton, urlInput, selectAllGroup, videoGroup,
          coverImage, selectImage, videoPlayer, resultList, saveTopView, titleBar, platformTipsText,
          selectAllText, tipsText, statusView, topView, topBackgroundView);
    }
    // The message names only the first missing view in lookup order; e.g. with both the cover
    // image and the top view absent, the cover image's id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that does not match this binding, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
