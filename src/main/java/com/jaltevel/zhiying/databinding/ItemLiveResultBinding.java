/*
 * Binds a ConstraintLayout row holding a JzvdStdTikTok and an ImageView to typed fields. Both
 * inflate overloads end in bind, which looks up each child by id. It either returns a binding with
 * every field set or throws, naming the first id it failed to find. The fields are final, so one
 * binding describes one inflated tree for its whole life.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.jzvd.JzvdStdTikTok;

public final class ItemLiveResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final JzvdStdTikTok ivSelect;

  @NonNull
  public final ImageView ivTool;

  /**
   * Stores the views it is given without checking them; bind does the null checks before calling
   * it.
   */
  public ItemLiveResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull JzvdStdTikTok ivSelect, @NonNull ImageView ivTool) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.ivTool = ivTool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the parent's type
    // and leaves the add to the next step; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.X2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, on break, it still holds the id whose lookup
      // returned null; e.g. if W3 resolves and e4 does not, the message names e4.
      id = R.id.W3;
      JzvdStdTikTok ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.e4;
      ImageView ivTool = ViewBindings.findChildViewById(rootView, id);
      if (ivTool == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemLiveResultBinding((ConstraintLayout) rootView, ivSelect, ivTool);
    }
    // Turns the numeric id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
