/*
 * Gives typed access to the popup_ia_draw layout: a LinearLayout root with one TextView and three
 * LinearLayout children, each found by id. Both inflate overloads inflate without attaching,
 * optionally add the result to a parent, and then pass it to bind. bind looks up the four children
 * in order and throws on the first missing one, naming it by its resource name.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

public final class PopupIaDrawBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Held as a LinearLayout container rather than a single widget; any click handling is attached
   * by callers.
   */
  @NonNull
  public final LinearLayout popupItemDel;

  @NonNull
  public final LinearLayout popupItemSave;

  @NonNull
  public final LinearLayout popupItemShare;

  /**
   * Performs no checks of its own; only bind guarantees the references come from one tree and are
   * non-null.
   */
  public PopupIaDrawBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull LinearLayout popupItemDel, @NonNull LinearLayout popupItemSave,
      @NonNull LinearLayout popupItemShare) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.popupItemDel = popupItemDel;
    this.popupItemSave = popupItemSave;
    this.popupItemShare = popupItemShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupIaDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves attaching to the caller, and the root gets no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupIaDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the returned View as the popup root rather than parent.
    View root = inflater.inflate(R.layout.popup_ia_draw, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupIaDrawBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id always holds the last attempted lookup, which is the missing one whenever control breaks
    // out.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.popup_item_del;
      // A view with this id that is not a LinearLayout throws ClassCastException through the
      // implicit generic cast.
      LinearLayout popupItemDel = ViewBindings.findChildViewById(rootView, id);
      if (popupItemDel == null) {
        break missingId;
      }

      id = R.id.popup_item_save;
      LinearLayout popupItemSave = ViewBindings.findChildViewById(rootView, id);
      if (popupItemSave == null) {
        break missingId;
      }

      id = R.id.popup_item_share;
      LinearLayout popupItemShare = ViewBindings.findChildViewById(rootView, id);
      if (popupItemShare == null) {
        break missingId;
      }

      // The LinearLayout cast of the root comes last, after all four children are found.
      return new PopupIaDrawBinding((LinearLayout) rootView, cancel, popupItemDel, popupItemSave,
          popupItemShare);
    }
    // Converts the id to its package:type/entry name; an unknown id throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
