/*
 * Gives typed access to the popup_gen_pic layout: a LinearLayout root holding a BaseListView, an
 * EditText, an ImageView and a Button, each found by id. The inflate overloads inflate without
 * attaching, optionally add the root to a parent, and then call bind. bind checks the four ids in
 * order and throws on the first one missing, using its resource name in the message.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.BaseListView;

public final class PopupGenPicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled through the generic lookup, so a view with id list_view must be a BaseListView or bind
   * throws ClassCastException.
   */
  @NonNull
  public final BaseListView listView;

  /**
   * Only the view is held; what is typed into it is read by callers through getText.
   */
  @NonNull
  public final EditText picNum;

  @NonNull
  public final ImageView popupClose;

  @NonNull
  public final Button submit;

  public PopupGenPicBinding(@NonNull LinearLayout rootView, @NonNull BaseListView listView,
      @NonNull EditText picNum, @NonNull ImageView popupClose, @NonNull Button submit) {
    this.rootView = rootView;
    this.listView = listView;
    this.picNum = picNum;
    this.popupClose = popupClose;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGenPicBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGenPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned View is the popup root, not parent.
    View root = inflater.inflate(R.layout.popup_gen_pic, parent, false);
    // Requires a non-null parent; a null one throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGenPicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first failed lookup breaks out with its id kept in id; for example, if pic_num and
    // submit are both absent, only pic_num is reported.
    missingId: {
      id = R.id.list_view;
      BaseListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.pic_num;
      EditText picNum = ViewBindings.findChildViewById(rootView, id);
      if (picNum == null) {
        break missingId;
      }

      id = R.id.popup_close;
      ImageView popupClose = ViewBindings.findChildViewById(rootView, id);
      if (popupClose == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed.
      return new PopupGenPicBinding((LinearLayout) rootView, listView, picNum, popupClose, submit);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
