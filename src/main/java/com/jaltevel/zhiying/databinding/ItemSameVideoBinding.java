/*
 * Binds item_same_video: a ConstraintLayout root with a collect icon, a rounded poster,
 * collect-count, content and make-same text views, and a plain collect view. inflate creates the
 * tree, optionally adds it to a parent and passes it to bind. bind checks the six child IDs one
 * after another and throws a NullPointerException naming the first that is not found. Only a full
 * match produces the binding.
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

import com.jaltevel.zhiying.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSameVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView collectImage;

  @NonNull
  public final RoundedImageView posterImage;

  @NonNull
  public final AppCompatTextView collectNumText;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView makeSameText;

  /**
   * Declared as View, so the lookup accepts whatever view type carries view_collect in the layout.
   */
  @NonNull
  public final View collectView;

  public ItemSameVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCollect, @NonNull RoundedImageView ivPoster,
      @NonNull AppCompatTextView tvCollectNum, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvMakeSame, @NonNull View viewCollect) {
    this.rootView = rootView;
    this.collectImage = ivCollect;
    this.posterImage = ivPoster;
    this.collectNumText = tvCollectNum;
    this.contentText = tvContent;
    this.makeSameText = tvMakeSame;
    this.collectView = viewCollect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSameVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSameVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and given params from parent. It is added only below, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_same_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSameVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the shared throw after the block can name the failed
    // ID. For example, if tv_content is missing, the earlier four lookups succeed, id is
    // R.id.tv_content, and tv_make_same and view_collect are never searched.
    missingId: {
      id = R.id.iv_collect;
      AppCompatImageView collectImage = ViewBindings.findChildViewById(rootView, id);
      if (collectImage == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      RoundedImageView posterImage = ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      id = R.id.tv_collect_num;
      AppCompatTextView collectNumText = ViewBindings.findChildViewById(rootView, id);
      if (collectNumText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_make_same;
      AppCompatTextView makeSameText = ViewBindings.findChildViewById(rootView, id);
      if (makeSameText == null) {
        break missingId;
      }

      id = R.id.view_collect;
      View collectView = ViewBindings.findChildViewById(rootView, id);
      if (collectView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root cast then throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemSameVideoBinding((ConstraintLayout) rootView, collectImage, posterImage,
          collectNumText, contentText, makeSameText, collectView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
