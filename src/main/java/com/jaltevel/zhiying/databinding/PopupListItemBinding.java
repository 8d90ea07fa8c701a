/*
 * Gives typed access to the popup_list_item layout: a RelativeLayout root with two TextViews and
 * an ImageView found by id. The inflate overloads inflate without attaching, optionally add the
 * root to a parent, and then call bind. bind fills popupItemGroup with the root itself and looks
 * up the other three children in order, throwing on the first one missing. rootView and
 * popupItemGroup are always the same object.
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

public final class PopupListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView describe;

  @NonNull
  public final ImageView icNext;

  /**
   * Set from the cast root, not from a lookup, so it cannot be missing in the way the children
   * can.
   */
  @NonNull
  public final RelativeLayout popupItemGroup;

  @NonNull
  public final TextView titleTxt;

  public PopupListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView describe,
      @NonNull ImageView icNext, @NonNull RelativeLayout popupItemGroup,
      @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.describe = describe;
    this.icNext = icNext;
    this.popupItemGroup = popupItemGroup;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Suited to item views that a container such as a list adapter attaches later, since no parent
    // is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned View is this item's root rather than parent.
    View root = inflater.inflate(R.layout.popup_list_item, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out leaves id at the lookup that found nothing, which the error code after the
    // block reports.
    missingId: {
      id = R.id.describe;
      TextView describe = ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.ic_next;
      ImageView icNext = ViewBindings.findChildViewById(rootView, id);
      if (icNext == null) {
        break missingId;
      }

      // This cast sits between lookups but leaves id unchanged: a non-RelativeLayout root throws
      // ClassCastException here, and a later miss on title_txt is still reported as title_txt.
      RelativeLayout popupItemGroup = (RelativeLayout) rootView;

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as popupItemGroup.
      return new PopupListItemBinding((RelativeLayout) rootView, describe, icNext, popupItemGroup,
          titleTxt);
    }
    // getResourceName gives the readable name for the message, or throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
