/*
 * Binds the act_ai_draw_new_two_comp layout. inflate builds the tree, attaches it to a parent when
 * asked, and passes the root to bind. bind finds seven child views by id, in the order bottomLl,
 * listView, reGenPicBtn, saveBtn, shareBtn, title, viewStatus, and gives them with the
 * RelativeLayout root to the constructor, which keeps each in a final field. If any lookup fails,
 * bind throws an exception naming the first absent id instead of returning a binding.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;

public final class ActAiDrawNewTwoCompBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Found by id listView.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Button reGenPicButton;

  /**
   * Found by id saveBtn but typed LinearLayout, not Button. shareButton (shareBtn) is the same,
   * while reGenPicButton is a real Button.
   */
  @NonNull
  public final LinearLayout saveButton;

  @NonNull
  public final LinearLayout shareButton;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final View statusView;

  /**
   * Parameters must stay in the order bind passes them. saveBtn and shareBtn are both
   * LinearLayouts, so swapping them compiles but mixes up the two views.
   */
  public ActAiDrawNewTwoCompBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLl, @NonNull RecyclerView listView,
      @NonNull Button reGenPicBtn, @NonNull LinearLayout saveBtn, @NonNull LinearLayout shareBtn,
      @NonNull TitleView title, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.bottomLayout = bottomLl;
    this.list = listView;
    this.reGenPicButton = reGenPicBtn;
    this.saveButton = saveBtn;
    this.shareButton = shareBtn;
    this.titleView = title;
    this.statusView = viewStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAiDrawNewTwoCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAiDrawNewTwoCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams here. Attaching is done explicitly, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_ai_draw_new_two_comp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAiDrawNewTwoCompBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // A break jumps to the throw with id set to the failing lookup. For example, if listView is
    // absent, the message names listView even when later views are also missing.
    missingId: {
      id = R.id.bottomLl;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.reGenPicBtn;
      Button reGenPicBtn = ViewBindings.findChildViewById(rootView, id);
      if (reGenPicBtn == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      LinearLayout saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      LinearLayout shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the layout's root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActAiDrawNewTwoCompBinding((RelativeLayout) rootView, bottomLl, listView,
          reGenPicBtn, saveBtn, shareBtn, title, viewStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
