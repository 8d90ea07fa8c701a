/*
 * Inflates or wraps the buy_member_item layout and exposes its root LinearLayout with a nested
 * LinearLayout and five TextViews (attach, nPrice, name, oPrice, yuan). Both inflate overloads end
 * in bind, which searches for the six children one after another and stops at the first absent
 * one. The binding is built only when all six are found, so every field is non-null once
 * constructed.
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

public final class BuyMemberItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView attach;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView nPrice;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView oPrice;

  @NonNull
  public final TextView yuan;

  public BuyMemberItemBinding(@NonNull LinearLayout rootView, @NonNull TextView attach,
      @NonNull LinearLayout layout, @NonNull TextView nPrice, @NonNull TextView name,
      @NonNull TextView oPrice, @NonNull TextView yuan) {
    this.rootView = rootView;
    this.attach = attach;
    this.layout = layout;
    this.nPrice = nPrice;
    this.name = name;
    this.oPrice = oPrice;
    this.yuan = yuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without attaching, parent only lends layout parameters; addView then attaches the root, so
    // passing attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.buy_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyMemberItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order attach, layout, nPrice, name, oPrice, yuan; for example, if attach
    // and layout are found but nPrice is missing, the break leaves id at R.id.nPrice and the three
    // later views are never searched.
    missingId: {
      id = R.id.attach;
      TextView attach = ViewBindings.findChildViewById(rootView, id);
      if (attach == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.nPrice;
      TextView nPrice = ViewBindings.findChildViewById(rootView, id);
      if (nPrice == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.oPrice;
      TextView oPrice = ViewBindings.findChildViewById(rootView, id);
      if (oPrice == null) {
        break missingId;
      }

      id = R.id.yuan;
      TextView yuan = ViewBindings.findChildViewById(rootView, id);
      if (yuan == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type throws
      // ClassCastException, but only after all six lookups succeed.
      return new BuyMemberItemBinding((LinearLayout) rootView, attach, layout, nPrice, name, oPrice,
          yuan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
