/*
 * Binds the image-result fragment's layout: a save bar with its save button, the select-all
 * controls (a clickable view, a text label, an image and a ConstraintLayout Group), and the
 * RecyclerView of results. inflate creates the tree and hands it to bind, which checks seven ids
 * in a fixed order. It returns a binding only when all seven resolve; otherwise a
 * NullPointerException names the first absent one. FragXhsLivesBinding uses five of the same ids.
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

public final class FragXhsImagesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final View selectAllButton;

  /**
   * A ConstraintLayout Group holds no children itself; setting its visibility shows or hides all
   * the views it references in the layout together.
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
  public final TextView selectAllText;

  /**
   * Assigns all eight views without checks; bind is what makes sure they are non-null and come
   * from one tree.
   */
  public FragXhsImagesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSave,
      @NonNull View btnSelectAll, @NonNull Group groupSelectAll, @NonNull ImageView ivSelect,
      @NonNull RecyclerView rvResult, @NonNull View saveTop, @NonNull TextView tvSelectAll) {
    this.root = rootView;
    this.saveButton = btnSave;
    this.selectAllButton = btnSelectAll;
    this.selectAllGroup = groupSelectAll;
    this.selectImage = ivSelect;
    this.resultList = rvResult;
    this.saveTopBar = saveTop;
    this.selectAllText = tvSelectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragXhsImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragXhsImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater only borrows the parent's layout params; with
    // attachToParent true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.T1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragXhsImagesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in constructor-argument order, and id is set just before each one; if R.id.W3
      // is missing after three successful finds, id is left at R.id.W3 for the message below.
      id = R.id.w0;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.B0;
      View btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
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

      id = R.id.Pa;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      return new FragXhsImagesBinding((ConstraintLayout) rootView, btnSave, btnSelectAll,
          groupSelectAll, ivSelect, rvResult, saveTop, tvSelectAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
