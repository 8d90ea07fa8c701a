/*
 * Holds typed references to the views of the R.layout.o2 row: a play state icon, a round avatar
 * and two text views under a ConstraintLayout root. Callers either inflate the layout through one
 * of the inflate overloads or pass an already inflated view to bind. Both paths end in bind, which
 * looks up each child by id and builds the instance only when all four are found. The fields are
 * final and set once in the constructor, so an instance keeps referring to the same views.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * ViewBinding implementation for {@code R.layout.o2}.
 */
public final class ItemAiPersonDubVoiceBinding implements ViewBinding {
  /**
   * Non-Null holder for the layout view.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Non-Null holder for the play state icon.
   */
  @NonNull
  public final ImageView playState;

  /**
   * Non-Null holder for the voice avatar.
   */
  @NonNull
  public final CircleImageView voiceAvatar;

  /**
   * Non-Null holder for the voice description.
   */
  @NonNull
  public final TextView voiceDesc;

  /**
   * Non-Null holder for the voice name.
   */
  @NonNull
  public final TextView voiceName;

  /**
   * Stores the given views as they are. Only bind checks that the views exist, so calling this
   * constructor directly skips that check.
   */
  public ItemAiPersonDubVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPlayState, @NonNull CircleImageView ivVoiceAvatar,
      @NonNull TextView tvVoiceDesc, @NonNull TextView tvVoiceName) {
    root = rootView;
    playState = ivPlayState;
    voiceAvatar = ivVoiceAvatar;
    voiceDesc = tvVoiceDesc;
    voiceName = tvVoiceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAiPersonDubVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached anywhere and its layout attributes
    // have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiPersonDubVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the view is added below by hand. An attachToParent of true needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.o2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiPersonDubVoiceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path below. Because id is set
    // before each lookup, it holds the id of the lookup that failed, and the message names that
    // view.
    missingId: {
      id = R.id.K3;
      ImageView ivPlayState = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayState == null) {
        break missingId;
      }

      id = R.id.p4;
      CircleImageView ivVoiceAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceAvatar == null) {
        break missingId;
      }

      id = R.id.Nb;
      TextView tvVoiceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceDesc == null) {
        break missingId;
      }

      id = R.id.Ob;
      TextView tvVoiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemAiPersonDubVoiceBinding((ConstraintLayout) rootView, ivPlayState,
          ivVoiceAvatar, tvVoiceDesc, tvVoiceName);
    }
    // Reached only by a break. For example, if K3 is found but p4 is not, id is R.id.p4 and the
    // exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
