/*
 * Binds the drawing home layout, a LinearLayout root holding two buttons, a content frame, a tips
 * text and several plain View children, to typed fields. The inflate overloads inflate the layout
 * and then call bind, which looks up nine children by id in a fixed order and hands them to the
 * constructor. The first missing child ends the lookup and raises an exception naming its id. Four
 * fields are named differently from their ids: bottomView, contentFrame, leftView and rightView
 * come from bottom, flContent, left and right.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

public final class FragHomeAiDrawBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView btnDraw;

  @NonNull
  public final TextView btnSquare;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * bind fills this field with the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout homeLayout;

  @NonNull
  public final View leftView;

  @NonNull
  public final View rightView;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final View viewStatus;

  @NonNull
  public final View viewTitleBg;

  /**
   * The parameter names follow the layout ids while the fields use longer names, so when a view is
   * added, the argument order must stay in step with the call at the end of bind.
   */
  public FragHomeAiDrawBinding(@NonNull LinearLayout rootView, @NonNull View bottom,
      @NonNull TextView btnDraw, @NonNull TextView btnSquare, @NonNull FrameLayout flContent,
      @NonNull LinearLayout homeLayout, @NonNull View left, @NonNull View right,
      @NonNull AppCompatTextView tvTips, @NonNull View viewStatus, @NonNull View viewTitleBg) {
    this.rootView = rootView;
    this.bottomView = bottom;
    this.btnDraw = btnDraw;
    this.btnSquare = btnSquare;
    this.contentFrame = flContent;
    this.homeLayout = homeLayout;
    this.leftView = left;
    this.rightView = right;
    this.tvTips = tvTips;
    this.viewStatus = viewStatus;
    this.viewTitleBg = viewTitleBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHomeAiDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the returned root is detached and its layout params come
    // from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHomeAiDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so the parent only supplies layout params; the add is done
    // explicitly, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.frag_home_ai_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHomeAiDrawBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's id, so
    // the error below names the exact view.
    missingId: {
      id = R.id.bottom;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btnDraw;
      TextView btnDraw = ViewBindings.findChildViewById(rootView, id);
      if (btnDraw == null) {
        break missingId;
      }

      id = R.id.btnSquare;
      TextView btnSquare = ViewBindings.findChildViewById(rootView, id);
      if (btnSquare == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // The root is not found by lookup, because findChildViewById searches only the root's
      // descendants. A root that is not a LinearLayout throws ClassCastException here, before
      // left, right, tvTips, viewStatus and viewTitleBg are checked.
      LinearLayout homeLayout = (LinearLayout) rootView;

      id = R.id.left;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.right;
      View rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.tvTips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      id = R.id.viewTitleBg;
      View viewTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBg == null) {
        break missingId;
      }

      // The root is cast a second time, so the rootView and homeLayout arguments refer to the same
      // view.
      return new FragHomeAiDrawBinding((LinearLayout) rootView, bottomView, btnDraw, btnSquare,
          contentFrame, homeLayout, leftView, rightView, tvTips, viewStatus, viewTitleBg);
    }
    // This line is reached only through a break; it converts the last tried id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
