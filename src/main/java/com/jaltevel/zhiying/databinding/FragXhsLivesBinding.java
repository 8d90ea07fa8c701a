/*
 * Binds the live-result fragment's layout, which matches FragXhsImagesBinding except that an edit
 * button and an edit label take the place of the select-all button and label. Views come either
 * from inflate, which builds the tree and defers to bind, or from bind alone on an existing tree.
 * bind looks up seven children by id in order and builds the binding only if every one is found.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

public final class FragXhsLivesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as a plain View, so only View methods such as click listeners and visibility are
   * available without a cast.
   */
  @NonNull
  public final View editButton;

  @NonNull
  public final TextView saveButton;

  /**
   * The views this Group references share its visibility; it keeps the select-all name even though
   * no select-all button is bound here.
   */
  @NonNull
  public final Group selectAllGroup;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final View saveTopBar;

  @NonNull
  public final TextView editText;

  public FragXhsLivesBinding(@NonNull ConstraintLayout rootView, @NonNull View btnEdit,
      @NonNull TextView btnSave, @NonNull Group groupSelectAll, @NonNull ImageView ivSelect,
      @NonNull RecyclerView rvResult, @NonNull View saveTop, @NonNull TextView tvEdit) {
    this.root = rootView;
    this.editButton = btnEdit;
    this.saveButton = btnSave;
    this.selectAllGroup = groupSelectAll;
    this.selectImage = ivSelect;
    this.resultList = rvResult;
    this.saveTopBar = saveTop;
    this.editText = tvEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragXhsLivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragXhsLivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params and is not attached during inflation;
    // attaching happens next, and only when asked.
    View root = inflater.inflate(R.layout.U1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragXhsLivesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // R.id.b0 is checked first, ahead of the ids shared with FragXhsImagesBinding, so a layout
      // missing several of these views reports this one.
      id = R.id.b0;
      View btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.w0;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.p2;
      Group groupSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (groupSelectAll == null) {
        break missingId;
      }

      id = R.id.W3;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.i7;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.J7;
      View saveTop = ViewBindings.findChildViewById(rootView, id);
      if (saveTop == null) {
        break missingId;
      }

      id = R.id.m9;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // The argument order must match the constructor: edit view, save button, group, image, list,
      // save bar, edit label.
      return new FragXhsLivesBinding((ConstraintLayout) rootView, btnEdit, btnSave, groupSelectAll,
          ivSelect, rvResult, saveTop, tvEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
