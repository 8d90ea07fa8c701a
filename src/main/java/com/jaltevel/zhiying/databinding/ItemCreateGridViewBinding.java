/*
 * Binds a RelativeLayout grid cell with an image and a name text, and also exposes the root a
 * second time as containerLayout. Both inflate overloads inflate and then call bind, which finds
 * the image and the text by ID and throws with the resource name of the first one missing.
 * containerLayout is taken from the root itself rather than looked up, so it can never be reported
 * as missing.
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

public final class ItemCreateGridViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView nameText;

  /**
   * Callers building this directly should pass the root as layout to keep the two fields
   * consistent, as bind does.
   */
  public ItemCreateGridViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull RelativeLayout layout, @NonNull TextView name) {
    this.rootView = rootView;
    this.iconView = icon;
    this.containerLayout = layout;
    this.nameText = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the root rather than the parent, and attaches
    // afterwards only on request.
    View root = inflater.inflate(R.layout.D2, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateGridViewBinding bind(@NonNull View rootView) {
    int id;
    // If R.id.B2 is missing, the block breaks before the root is cast, so a missing icon is
    // reported even when the root is not a RelativeLayout.
    missingId: {
      id = R.id.B2;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root view doubles as the container layout.
      RelativeLayout layout = (RelativeLayout) rootView;

      // The root cast above happens before this lookup, so a non-RelativeLayout root throws
      // ClassCastException before a missing name text could be reported.
      id = R.id.l5;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as layout, giving the two fields the same
      // value.
      return new ItemCreateGridViewBinding((RelativeLayout) rootView, icon, layout, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
