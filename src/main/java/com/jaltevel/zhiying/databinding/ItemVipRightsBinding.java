/*
 * Binds R.layout.F3, a row with an icon at R.id.J6 and a text view at R.id.Hb, held together with
 * the ConstraintLayout root. inflate creates the row and passes it to bind, which checks both
 * children before the holder exists. A root of another class or a missing child stops with an
 * exception instead of returning a holder.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

public final class ItemVipRightsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView rightsIcon;

  @NonNull
  public final AppCompatTextView tvVipRights;

  public ItemVipRightsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView rightsIcon, @NonNull AppCompatTextView tvVipRights) {
    this.rootView = rootView;
    this.rightsIcon = rightsIcon;
    this.tvVipRights = tvVipRights;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to the constructor, the same object on every call, so
    // every caller works with that single view.
    return rootView;
  }

  @NonNull
  public static ItemVipRightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.F3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipRightsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.J6;
      AppCompatImageView rightsIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightsIcon == null) {
        break missingId;
      }

      // Reaching this line means R.id.J6 was found, so a miss here reports R.id.Hb.
      id = R.id.Hb;
      AppCompatTextView tvVipRights = ViewBindings.findChildViewById(rootView, id);
      if (tvVipRights == null) {
        break missingId;
      }

      return new ItemVipRightsBinding((ConstraintLayout) rootView, rightsIcon, tvVipRights);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
