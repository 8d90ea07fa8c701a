/*
 * Binds the act_create_office layout, a ConstraintLayout root whose children are the btn_create
 * text view, the rv_input RecyclerView, the title_bar and the view_status view. inflate produces
 * the tree and passes its root to bind. bind resolves the four ids in that order and either
 * returns a binding whose fields are all non-null or throws a NullPointerException naming the
 * first id not found.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;

public final class ActCreateOfficeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView createButton;

  @NonNull
  public final RecyclerView inputList;

  @NonNull
  public final TitleView titleBar;

  /**
   * Held as a plain View, so any view type under view_status satisfies the lookup.
   */
  @NonNull
  public final View statusView;

  public ActCreateOfficeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createButton, @NonNull RecyclerView inputList, @NonNull TitleView titleBar,
      @NonNull View statusView) {
    this.rootView = rootView;
    this.createButton = createButton;
    this.inputList = inputList;
    this.titleBar = titleBar;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCreateOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCreateOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; attaching happens via addView, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.act_create_office, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCreateOfficeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report it.
    int id;
    // The search stops at the first absent view: btn_create found but rv_input missing exits here,
    // reports R.id.rv_input, and never looks up title_bar or view_status.
    missingId: {
      id = R.id.btn_create;
      TextView createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.rv_input;
      RecyclerView inputList = ViewBindings.findChildViewById(rootView, id);
      if (inputList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_status;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActCreateOfficeBinding((ConstraintLayout) rootView, createButton, inputList,
          titleBar, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
