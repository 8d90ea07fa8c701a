/*
 * Binds the act_doodle_erase layout, a ConstraintLayout root with three AppCompatTextView children
 * (btn_create, btn_save_image, tv_choose_image), the doodle_view image view, the title_bar and the
 * view_status view. inflate builds the tree and passes its root to bind, which looks up the six
 * ids one after another and returns a binding only when all exist. The first missing id ends the
 * search and is named in a thrown NullPointerException.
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
import com.jaltevel.zhiying.view.TitleView;

public final class ActDoodleEraseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView createButton;

  @NonNull
  public final AppCompatTextView saveImageButton;

  /**
   * Typed as AppCompatImageView, so if doodle_view in the layout is a view of an unrelated type,
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView doodleView;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final AppCompatTextView chooseImageText;

  @NonNull
  public final View statusView;

  public ActDoodleEraseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView createButton, @NonNull AppCompatTextView saveImageButton,
      @NonNull AppCompatImageView doodleView, @NonNull TitleView titleBar,
      @NonNull AppCompatTextView chooseImageText, @NonNull View statusView) {
    this.rootView = rootView;
    this.createButton = createButton;
    this.saveImageButton = saveImageButton;
    this.doodleView = doodleView;
    this.titleBar = titleBar;
    this.chooseImageText = chooseImageText;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDoodleEraseBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a standalone tree: no parent, so no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDoodleEraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; attaching is done by addView, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.act_doodle_erase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDoodleEraseBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report it.
    int id;
    // Lookups follow field order and the break leaves id on the one that failed: btn_create and
    // btn_save_image present but doodle_view missing throws with doodle_view's resource name.
    missingId: {
      id = R.id.btn_create;
      AppCompatTextView createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.btn_save_image;
      AppCompatTextView saveImageButton = ViewBindings.findChildViewById(rootView, id);
      if (saveImageButton == null) {
        break missingId;
      }

      id = R.id.doodle_view;
      AppCompatImageView doodleView = ViewBindings.findChildViewById(rootView, id);
      if (doodleView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_choose_image;
      AppCompatTextView chooseImageText = ViewBindings.findChildViewById(rootView, id);
      if (chooseImageText == null) {
        break missingId;
      }

      id = R.id.view_status;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      return new ActDoodleEraseBinding((ConstraintLayout) rootView, createButton, saveImageButton,
          doodleView, titleBar, chooseImageText, statusView);
    }
    // Turns the numeric id into its resource name, so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
