/*
 * Holds typed references to the seventeen child views of one fragment layout so callers can use
 * them without repeated id lookups. A caller either inflates the layout through one of the two
 * inflate overloads, both of which end in bind, or passes an already inflated root straight to
 * bind. bind resolves the views by id in a fixed order and builds the instance only when every one
 * is found; otherwise it throws an exception naming the first absent id. The fields are final, so
 * an instance is a fixed set of references into one view tree.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

import com.jaltevel.zhiying.R;

public final class FragmentImage2VideoBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts it to ConstraintLayout, and getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnClear;

  @NonNull
  public final AppCompatTextView btnClearImg;

  @NonNull
  public final AppCompatTextView btnCreateVideo;

  @NonNull
  public final AppCompatTextView btnSpriteText;

  @NonNull
  public final AppCompatTextView btnToVideoRecord;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatImageView ivOriImage;

  @NonNull
  public final RecyclerView rvModel;

  @NonNull
  public final RecyclerView rvVideoModel;

  /**
   * A ConstraintLayout Group draws nothing itself but applies its visibility to every view it
   * references, so one call on it shows or hides several views at once.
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
  public final AppCompatTextView tvVideoDuration;

  @NonNull
  public final AppCompatTextView tvVideoSize;

  @NonNull
  public final AppCompatTextView tvVideoTips;

  /**
   * Stores the references exactly as given and checks none of them; only bind guarantees they are
   * non-null, so a direct caller must supply real views.
   */
  public FragmentImage2VideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnClear, @NonNull AppCompatTextView btnClearImg,
      @NonNull AppCompatTextView btnCreateVideo, @NonNull AppCompatTextView btnSpriteText,
      @NonNull AppCompatTextView btnToVideoRecord, @NonNull AppCompatEditText etContent,
      @NonNull AppCompatImageView ivOriImage, @NonNull RecyclerView rvModel,
      @NonNull RecyclerView rvVideoModel, @NonNull Group sucGroup,
      @NonNull AppCompatTextView tvGenModelTips, @NonNull AppCompatTextView tvLimitNum,
      @NonNull AppCompatTextView tvModel, @NonNull AppCompatTextView tvTextNum,
      @NonNull AppCompatTextView tvVideoDuration, @NonNull AppCompatTextView tvVideoSize,
      @NonNull AppCompatTextView tvVideoTips) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnClearImg = btnClearImg;
    this.btnCreateVideo = btnCreateVideo;
    this.btnSpriteText = btnSpriteText;
    this.btnToVideoRecord = btnToVideoRecord;
    this.etContent = etContent;
    this.ivOriImage = ivOriImage;
    this.rvModel = rvModel;
    this.rvVideoModel = rvVideoModel;
    this.sucGroup = sucGroup;
    this.tvGenModelTips = tvGenModelTips;
    this.tvLimitNum = tvLimitNum;
    this.tvModel = tvModel;
    this.tvTextNum = tvTextNum;
    this.tvVideoDuration = tvVideoDuration;
    this.tvVideoSize = tvVideoSize;
    this.tvVideoTips = tvVideoTips;
  }

  /**
   * Fulfils the ViewBinding contract by returning the same root that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout params are not resolved against any container and the
   * view stays detached; the caller must add it to a parent.
   */
  @NonNull
  public static FragmentImage2VideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImage2VideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and attachToRoot false lets the inflater build layout params that suit
    // parent while leaving the view detached, so the addView below is the only attachment.
    View root = inflater.inflate(R.layout.d2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView in the order of the fields. rootView must be a
   * ConstraintLayout, or the cast at the end throws ClassCastException after every lookup has
   * succeeded.
   */
  @NonNull
  public static FragmentImage2VideoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.N;
      // findChildViewById returns null when no descendant carries the id. A view that is found but
      // has an incompatible class instead fails the assignment here with ClassCastException and
      // never reaches the missing-view branch.
      AppCompatTextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.O;
      AppCompatTextView btnClearImg = ViewBindings.findChildViewById(rootView, id);
      if (btnClearImg == null) {
        break missingId;
      }

      id = R.id.X;
      AppCompatTextView btnCreateVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateVideo == null) {
        break missingId;
      }

      id = R.id.D0;
      AppCompatTextView btnSpriteText = ViewBindings.findChildViewById(rootView, id);
      if (btnSpriteText == null) {
        break missingId;
      }

      id = R.id.O0;
      AppCompatTextView btnToVideoRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnToVideoRecord == null) {
        break missingId;
      }

      id = R.id.H1;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // FragmentOneImageSpecialEffectsBinding binds R.id.F3 as a RoundedImageView. Each binding
      // casts to the class it expects, so the view under this id in this layout must be an
      // AppCompatImageView.
      id = R.id.F3;
      AppCompatImageView ivOriImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOriImage == null) {
        break missingId;
      }

      id = R.id.a7;
      RecyclerView rvModel = ViewBindings.findChildViewById(rootView, id);
      if (rvModel == null) {
        break missingId;
      }

      id = R.id.z7;
      RecyclerView rvVideoModel = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoModel == null) {
        break missingId;
      }

      id = R.id.i8;
      Group sucGroup = ViewBindings.findChildViewById(rootView, id);
      if (sucGroup == null) {
        break missingId;
      }

      id = R.id.y9;
      AppCompatTextView tvGenModelTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGenModelTips == null) {
        break missingId;
      }

      id = R.id.Z9;
      AppCompatTextView tvLimitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitNum == null) {
        break missingId;
      }

      id = R.id.fa;
      AppCompatTextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.bb;
      AppCompatTextView tvTextNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNum == null) {
        break missingId;
      }

      id = R.id.yb;
      AppCompatTextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      id = R.id.zb;
      AppCompatTextView tvVideoSize = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSize == null) {
        break missingId;
      }

      id = R.id.Ab;
      AppCompatTextView tvVideoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTips == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null, so every field of the result is
      // set.
      return new FragmentImage2VideoBinding((ConstraintLayout) rootView, btnClear, btnClearImg,
          btnCreateVideo, btnSpriteText, btnToVideoRecord, etContent, ivOriImage, rvModel,
          rvVideoModel, sucGroup, tvGenModelTips, tvLimitNum, tvModel, tvTextNum, tvVideoDuration,
          tvVideoSize, tvVideoTips);
    }
    // Reached only through a break, when id still holds the first id that failed. getResourceName
    // turns it into package:type/entry form and itself throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partial binding; any missing view ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
