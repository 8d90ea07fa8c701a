/*
 * Binds the act_ai_draw_new layout to typed fields. Both inflate overloads build the view tree
 * from the layout resource and pass its root to bind. bind looks up thirteen required child views
 * by ID, in a fixed order, and hands them to the constructor together with the root, cast to
 * LinearLayout. If any child is absent, bind throws a NullPointerException naming the first
 * missing ID. So a binding object only exists when every field holds a found view, and its final
 * fields keep those same views for its lifetime.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.PicSelectView;
import com.jaltevel.zhiying.view.TitleView;

public final class ActAiDrawNewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the incoming view to this type
   * before storing it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText freedom;

  @NonNull
  public final TextView paintingStyle;

  @NonNull
  public final CheckBox picByPicBtn;

  @NonNull
  public final TextView picDesSpot;

  @NonNull
  public final EditText picDescribe;

  @NonNull
  public final PicSelectView picSelectView;

  @NonNull
  public final LinearLayout referL;

  @NonNull
  public final EditText referLink;

  @NonNull
  public final TextView resolution;

  @NonNull
  public final Button submit;

  @NonNull
  public final TitleView title;

  @NonNull
  public final CheckBox txtByPicBtn;

  @NonNull
  public final TextView wordNum;

  /**
   * Only stores the references and checks nothing, so the non-null promise on the fields rests on
   * bind rejecting a missing view before it calls here.
   */
  public ActAiDrawNewBinding(@NonNull LinearLayout rootView, @NonNull EditText freedom,
      @NonNull TextView paintingStyle, @NonNull CheckBox picByPicBtn,
      @NonNull TextView picDesSpot, @NonNull EditText picDescribe,
      @NonNull PicSelectView picSelectView, @NonNull LinearLayout referL,
      @NonNull EditText referLink, @NonNull TextView resolution, @NonNull Button submit,
      @NonNull TitleView title, @NonNull CheckBox txtByPicBtn, @NonNull TextView wordNum) {
    this.rootView = rootView;
    this.freedom = freedom;
    this.paintingStyle = paintingStyle;
    this.picByPicBtn = picByPicBtn;
    this.picDesSpot = picDesSpot;
    this.picDescribe = picDescribe;
    this.picSelectView = picSelectView;
    this.referL = referL;
    this.referLink = referLink;
    this.resolution = resolution;
    this.submit = submit;
    this.title = title;
    this.txtByPicBtn = txtByPicBtn;
    this.wordNum = wordNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAiDrawNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached to a container nor given layout
    // parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAiDrawNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but attaching
    // is left false and done by addView below when requested. That way bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.act_ai_draw_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAiDrawNewBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block lets each failed lookup jump past the return straight to the exception
    // code, while id still holds the ID that was last tried.
    missingId: {
      id = R.id.freedom;
      EditText freedom = ViewBindings.findChildViewById(rootView, id);
      if (freedom == null) {
        break missingId;
      }

      id = R.id.paintingStyle;
      TextView paintingStyle = ViewBindings.findChildViewById(rootView, id);
      if (paintingStyle == null) {
        break missingId;
      }

      id = R.id.picByPicBtn;
      CheckBox picByPicBtn = ViewBindings.findChildViewById(rootView, id);
      if (picByPicBtn == null) {
        break missingId;
      }

      id = R.id.picDesSpot;
      TextView picDesSpot = ViewBindings.findChildViewById(rootView, id);
      if (picDesSpot == null) {
        break missingId;
      }

      id = R.id.picDescribe;
      EditText picDescribe = ViewBindings.findChildViewById(rootView, id);
      if (picDescribe == null) {
        break missingId;
      }

      id = R.id.picSelectView;
      PicSelectView picSelectView = ViewBindings.findChildViewById(rootView, id);
      if (picSelectView == null) {
        break missingId;
      }

      id = R.id.referL;
      LinearLayout referL = ViewBindings.findChildViewById(rootView, id);
      if (referL == null) {
        break missingId;
      }

      id = R.id.referLink;
      EditText referLink = ViewBindings.findChildViewById(rootView, id);
      if (referLink == null) {
        break missingId;
      }

      id = R.id.resolution;
      TextView resolution = ViewBindings.findChildViewById(rootView, id);
      if (resolution == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtByPicBtn;
      CheckBox txtByPicBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtByPicBtn == null) {
        break missingId;
      }

      id = R.id.wordNum;
      TextView wordNum = ViewBindings.findChildViewById(rootView, id);
      if (wordNum == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if
      // rootView itself is not a LinearLayout.
      return new ActAiDrawNewBinding((LinearLayout) rootView, freedom, paintingStyle, picByPicBtn,
          picDesSpot, picDescribe, picSelectView, referL, referLink, resolution, submit, title,
          txtByPicBtn, wordNum);
    }
    // Example: if freedom through picDesSpot are found but picDescribe is not, id still holds
    // R.id.picDescribe, so the message names that entry and the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
