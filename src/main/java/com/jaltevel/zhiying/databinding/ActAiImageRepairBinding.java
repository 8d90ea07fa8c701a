/*
 * Binds the act_ai_image_repair layout. inflate creates the tree from that resource and attaches
 * it to a parent when asked. bind then looks up rvImage, titleBar and viewStatus in that order and
 * builds a binding rooted at a ConstraintLayout. The first absent id stops the lookups and is
 * reported in the exception thrown.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;

public final class ActAiImageRepairBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by id rvImage.
   */
  @NonNull
  public final RecyclerView imageList;

  /**
   * Found by id titleBar, unlike the two other bindings, which use the id title for their
   * TitleView.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final View statusView;

  public ActAiImageRepairBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvImage, @NonNull TitleView titleBar, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.imageList = rvImage;
    this.titleView = titleBar;
    this.statusView = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAiImageRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAiImageRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. If attachToParent is true, parent must be non-null
    // for the addView call.
    View root = inflater.inflate(R.layout.act_ai_image_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAiImageRepairBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // A break skips the return and reaches the throw while id still holds the lookup that just
    // failed.
    missingId: {
      id = R.id.rvImage;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // Runs only once all three views were found. The cast requires the layout's root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActAiImageRepairBinding((ConstraintLayout) rootView, rvImage, titleBar,
          viewStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
