/*
 * Binds the act_create_form layout: a LinearLayout root holding the create_btn button, two
 * EditText fields (create_edit and create_num) and the title view. inflate builds the tree and
 * hands the root to bind. bind looks the four children up in that order and returns a binding only
 * when all are present, otherwise throwing with the name of the missing id.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;

public final class ActCreateFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button createButton;

  @NonNull
  public final EditText createEdit;

  @NonNull
  public final EditText createNum;

  @NonNull
  public final TitleView title;

  public ActCreateFormBinding(@NonNull LinearLayout rootView, @NonNull Button createButton,
      @NonNull EditText createEdit, @NonNull EditText createNum, @NonNull TitleView title) {
    this.rootView = rootView;
    this.createButton = createButton;
    this.createEdit = createEdit;
    this.createNum = createNum;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCreateFormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCreateFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_create_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCreateFormBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report it.
    int id;
    // A missing view jumps past the return to the throw: create_num absent means the message
    // carries the resource name of R.id.create_num, and title is not looked up.
    missingId: {
      id = R.id.create_btn;
      Button createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.create_edit;
      EditText createEdit = ViewBindings.findChildViewById(rootView, id);
      if (createEdit == null) {
        break missingId;
      }

      id = R.id.create_num;
      EditText createNum = ViewBindings.findChildViewById(rootView, id);
      if (createNum == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActCreateFormBinding((LinearLayout) rootView, createButton, createEdit, createNum,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
