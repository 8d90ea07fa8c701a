/*
 * Wraps the R.layout.J2 tree: a ConstraintLayout root with two ImageViews and two TextViews. Both
 * inflate overloads hand the inflated root to bind. bind resolves the four children in sequence
 * and constructs the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException carrying the resource name of the first absent child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

public final class ItemDubVoiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView select;

  @NonNull
  public final ImageView voiceAvatar;

  @NonNull
  public final TextView voiceDesc;

  @NonNull
  public final TextView voiceName;

  public ItemDubVoiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView select,
      @NonNull ImageView voiceAvatar, @NonNull TextView voiceDesc, @NonNull TextView voiceName) {
    this.rootView = rootView;
    this.select = select;
    this.voiceAvatar = voiceAvatar;
    this.voiceDesc = voiceDesc;
    this.voiceName = voiceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDubVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching gives the root layout params matching parent. The
   * explicit addView runs only when attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static ItemDubVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.J2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDubVoiceBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Lookups go select, voiceAvatar, voiceDesc, voiceName. If voiceAvatar alone is missing, id
    // holds R.id.p4 when the block is left.
    missingId: {
      id = R.id.W3;
      ImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.p4;
      ImageView voiceAvatar = ViewBindings.findChildViewById(rootView, id);
      if (voiceAvatar == null) {
        break missingId;
      }

      id = R.id.Nb;
      TextView voiceDesc = ViewBindings.findChildViewById(rootView, id);
      if (voiceDesc == null) {
        break missingId;
      }

      id = R.id.Ob;
      TextView voiceName = ViewBindings.findChildViewById(rootView, id);
      if (voiceName == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a ConstraintLayout.
      return new ItemDubVoiceBinding((ConstraintLayout) rootView, select, voiceAvatar, voiceDesc,
          voiceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
