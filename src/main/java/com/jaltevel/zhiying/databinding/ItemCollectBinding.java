/*
 * Binds a LinearLayout message row made of three SmallActionView actions, a head image and a
 * message text, all held in final fields. Both inflate overloads inflate the root and hand it to
 * bind, which can also be used on an existing view. bind looks up the five children in a fixed
 * order, throws with the resource name of the first one missing, and otherwise builds the binding
 * around the root cast to LinearLayout.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.SmallActionView;

public final class ItemCollectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmallActionView collectButton;

  @NonNull
  public final SmallActionView copyButton;

  @NonNull
  public final SmallActionView genPicButton;

  @NonNull
  public final ImageView headIcon;

  @NonNull
  public final TextView messageText;

  /**
   * Takes the views as they are; the constructor itself does not check that they are non-null or
   * related.
   */
  public ItemCollectBinding(@NonNull LinearLayout rootView, @NonNull SmallActionView collectBtn,
      @NonNull SmallActionView copyBtn, @NonNull SmallActionView genPicBtn,
      @NonNull ImageView icHead, @NonNull TextView msg) {
    this.rootView = rootView;
    this.collectButton = collectBtn;
    this.copyButton = copyBtn;
    this.genPicButton = genPicBtn;
    this.headIcon = icHead;
    this.messageText = msg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes apply only once the view is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.C2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks here with id naming it. For example, if the three action views
    // are found but R.id.y2 is missing, the message names R.id.y2 and R.id.f5 is never searched.
    missingId: {
      id = R.id.k1;
      // The found view is cast to SmallActionView, so a view of another class with this ID throws
      // ClassCastException rather than counting as missing.
      SmallActionView collectBtn = ViewBindings.findChildViewById(rootView, id);
      if (collectBtn == null) {
        break missingId;
      }

      id = R.id.o1;
      SmallActionView copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.e2;
      SmallActionView genPicBtn = ViewBindings.findChildViewById(rootView, id);
      if (genPicBtn == null) {
        break missingId;
      }

      id = R.id.y2;
      ImageView icHead = ViewBindings.findChildViewById(rootView, id);
      if (icHead == null) {
        break missingId;
      }

      id = R.id.f5;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and the cast is reached only after all five children are
      // found.
      return new ItemCollectBinding((LinearLayout) rootView, collectBtn, copyBtn, genPicBtn, icHead,
          msg);
    }
    // Builds the message from the full resource name of the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
