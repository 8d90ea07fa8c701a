/*
 * Binds the views of the fragment_text2_video layout to typed final fields so callers can reach
 * them without repeated findViewById lookups. Either inflate overload creates the view tree and
 * passes it to bind, or bind can be called directly on a tree that already exists. bind resolves
 * all seventeen child views by ID and then calls the constructor. A binding is only ever returned
 * with every field filled, because any missing view ends in an exception instead. The root itself
 * must be a ConstraintLayout, since bind casts it.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

public final class FragmentText2VideoBinding implements ViewBinding {
  /**
   * The view handed to bind, held as a ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnClear;

  @NonNull
  public final AppCompatTextView btnCreateVideo;

  @NonNull
  public final AppCompatTextView btnSpriteText;

  @NonNull
  public final AppCompatTextView btnToVideoRecord;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final RecyclerView rvModel;

  @NonNull
  public final RecyclerView rvVideoModel;

  /**
   * A ConstraintLayout Group helper, which applies its own visibility setting to every view it
   * references.
   */
  @NonNull
  public final Group sucGroup;

  @NonNull
  public final AppCompatTextView tvGenModelTips;

  @NonNull
  public final AppCompatTextView tvLimitNum;

  @NonNull
  public final AppCompatTextView tvModel;

  @NonNull
  public final AppCompatTextView tvTextNum;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvVideoDuration;

  @NonNull
  public final AppCompatTextView tvVideoSize;

  @NonNull
  public final AppCompatTextView tvVideoTips;

  /**
   * Only stores the given references and checks nothing, so the non-null contract relies on the
   * caller; bind is the path that guarantees it.
   */
  public FragmentText2VideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnClear, @NonNull AppCompatTextView btnCreateVideo,
      @NonNull AppCompatTextView btnSpriteText, @NonNull AppCompatTextView btnToVideoRecord,
      @NonNull AppCompatEditText etContent, @NonNull FrameLayout flAdContainer,
      @NonNull RecyclerView rvModel, @NonNull RecyclerView rvVideoModel, @NonNull Group sucGroup,
      @NonNull AppCompatTextView tvGenModelTips, @NonNull AppCompatTextView tvLimitNum,
      @NonNull AppCompatTextView tvModel, @NonNull AppCompatTextView tvTextNum,
      @NonNull AppCompatTextView tvTips, @NonNull AppCompatTextView tvVideoDuration,
      @NonNull AppCompatTextView tvVideoSize, @NonNull AppCompatTextView tvVideoTips) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnCreateVideo = btnCreateVideo;
    this.btnSpriteText = btnSpriteText;
    this.btnToVideoRecord = btnToVideoRecord;
    this.etContent = etContent;
    this.flAdContainer = flAdContainer;
    this.rvModel = rvModel;
    this.rvVideoModel = rvVideoModel;
    this.sucGroup = sucGroup;
    this.tvGenModelTips = tvGenModelTips;
    this.tvLimitNum = tvLimitNum;
    this.tvModel = tvModel;
    this.tvTextNum = tvTextNum;
    this.tvTips = tvTips;
    this.tvVideoDuration = tvVideoDuration;
    this.tvVideoSize = tvVideoSize;
    this.tvVideoTips = tvVideoTips;
  }

  /**
   * Returns the inflated or bound root, so the whole tree can be attached elsewhere or returned as
   * a fragment's view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentText2VideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build LayoutParams from, so the root's
    // layout_width and layout_height attributes are not turned into params until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentText2VideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the LayoutParams match its type; attachment is always false
    // here and is done separately below.
    View root = inflater.inflate(R.layout.fragment_text2_video, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same ID checks as any view supplied from outside.
    return bind(root);
  }

  @NonNull
  public static FragmentText2VideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and id is updated before each one so that it still names the
      // view being sought when the block is left.
      id = R.id.btnClear;
      AppCompatTextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnCreateVideo;
      AppCompatTextView btnCreateVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateVideo == null) {
        break missingId;
      }

      id = R.id.btnSpriteText;
      AppCompatTextView btnSpriteText = ViewBindings.findChildViewById(rootView, id);
      if (btnSpriteText == null) {
        break missingId;
      }

      id = R.id.btnToVideoRecord;
      AppCompatTextView btnToVideoRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnToVideoRecord == null) {
        break missingId;
      }

      id = R.id.etContent;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.flAdContainer;
      FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.rvModel;
      RecyclerView rvModel = ViewBindings.findChildViewById(rootView, id);
      if (rvModel == null) {
        break missingId;
      }

      id = R.id.rvVideoModel;
      RecyclerView rvVideoModel = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoModel == null) {
        break missingId;
      }

      id = R.id.sucGroup;
      Group sucGroup = ViewBindings.findChildViewById(rootView, id);
      if (sucGroup == null) {
        break missingId;
      }

      id = R.id.tvGenModelTips;
      AppCompatTextView tvGenModelTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGenModelTips == null) {
        break missingId;
      }

      id = R.id.tvLimitNum;
      AppCompatTextView tvLimitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitNum == null) {
        break missingId;
      }

      id = R.id.tvModel;
      AppCompatTextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tvTextNum;
      AppCompatTextView tvTextNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNum == null) {
        break missingId;
      }

      id = R.id.tvTips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvVideoDuration;
      AppCompatTextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      id = R.id.tvVideoSize;
      AppCompatTextView tvVideoSize = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSize == null) {
        break missingId;
      }

      id = R.id.tvVideoTips;
      AppCompatTextView tvVideoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTips == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new FragmentText2VideoBinding((ConstraintLayout) rootView, btnClear, btnCreateVideo,
          btnSpriteText, btnToVideoRecord, etContent, flAdContainer, rvModel, rvVideoModel,
          sucGroup, tvGenModelTips, tvLimitNum, tvModel, tvTextNum, tvTips, tvVideoDuration,
          tvVideoSize, tvVideoTips);
    }
    // For example, if btnClear and btnCreateVideo are found but btnSpriteText is not, id still
    // holds R.id.btnSpriteText, and getResourceName turns it into its package:id/btnSpriteText
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly means a half-filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
