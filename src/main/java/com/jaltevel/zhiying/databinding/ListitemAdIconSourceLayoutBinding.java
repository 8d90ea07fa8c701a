/*
 * Binds a RelativeLayout-rooted layout, R.layout.O3, that exposes two ImageViews and a TextView.
 * inflate builds the layout and calls bind. bind treats the root as iconSourceLayout, then finds
 * s4, u4 and ac in order, throwing a NullPointerException that names the first one missing.
 * ListitemAdGroupPicBinding calls bind on a nested view of this layout, so the same checks apply
 * there.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

public final class ListitemAdIconSourceLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root twice.
   */
  @NonNull
  public final RelativeLayout iconSourceLayout;

  @NonNull
  public final ImageView dislikeIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView sourceText;

  public ListitemAdIconSourceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout iconSourceLayout, @NonNull ImageView dislikeIcon,
      @NonNull ImageView icon, @NonNull TextView sourceText) {
    this.rootView = rootView;
    this.iconSourceLayout = iconSourceLayout;
    this.dislikeIcon = dislikeIcon;
    this.icon = icon;
    this.sourceText = sourceText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAdIconSourceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: no layout parameters from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAdIconSourceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.O3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemAdIconSourceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The cast comes before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException even when every id is present.
    missingId: {
      // The root view itself serves as the icon/source container
      RelativeLayout iconSourceLayout = (RelativeLayout) rootView;

      id = R.id.s4;
      ImageView dislikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (dislikeIcon == null) {
        break missingId;
      }

      id = R.id.u4;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ac;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      // rootView is cast again here and is the same object as iconSourceLayout, so both fields
      // hold one view.
      return new ListitemAdIconSourceLayoutBinding((RelativeLayout) rootView, iconSourceLayout,
          dislikeIcon, icon, sourceText);
    }
    // Reached only by a break, with id left at the lookup that returned null; for example, u4 when
    // s4 was found but u4 was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
