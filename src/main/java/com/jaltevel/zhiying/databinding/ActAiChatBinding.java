/*
 * View binding for a LinearLayout-rooted layout with a title bar, a status view and a content
 * frame; bind looks up three children by id and reuses the root itself as the layout field.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;

public final class ActAiChatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Holds the same object as rootView, since bind assigns the root to it rather than looking up a
   * child.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TitleView title;

  @NonNull
  public final View viewStatus;

  public ActAiChatBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull LinearLayout layout, @NonNull TitleView title, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.layout = layout;
    this.title = title;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAiChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout's own top view; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAiChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.V1;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // No lookup or null check here: the root is cast directly, so a non-LinearLayout root throws
      // ClassCastException before the title is checked.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.u8;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.gd;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      return new ActAiChatBinding((LinearLayout) rootView, flContent, layout, title, viewStatus);
    }
    // Reached only via a break; id then names the first of the three looked-up ids that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
