/*
 * Binds a RelativeLayout-rooted layout, R.layout.N3, that combines three nested layouts with three
 * ImageViews, a LinearLayout and two TextViews. bind walks the ids in field order. For each nested
 * layout it finds that layout's root and immediately builds its binding through the sub-binding's
 * own bind, so one call wires the whole tree. A failure in this method or in a nested bind
 * surfaces as a NullPointerException naming a missing id, and all later lookups are skipped.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

public final class ListitemAdGroupPicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A nested binding rather than a view; its own root is the view found under id g.
   */
  @NonNull
  public final MediationListitemAdTitleCreativeBtnLayoutBinding adTitleCreativeBtnLayout;

  @NonNull
  public final ListitemAdIconSourceLayoutBinding iconSourceLayout;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final LinearLayout imageGroupLayout;

  @NonNull
  public final ListitemAdComplianceLayoutBinding complianceLayout;

  @NonNull
  public final TextView cardTag;

  @NonNull
  public final TextView adDesc;

  public ListitemAdGroupPicBinding(@NonNull RelativeLayout rootView,
      @NonNull MediationListitemAdTitleCreativeBtnLayoutBinding adTitleCreativeBtnLayout,
      @NonNull ListitemAdIconSourceLayoutBinding iconSourceLayout, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull LinearLayout imageGroupLayout,
      @NonNull ListitemAdComplianceLayoutBinding complianceLayout, @NonNull TextView cardTag,
      @NonNull TextView adDesc) {
    this.rootView = rootView;
    this.adTitleCreativeBtnLayout = adTitleCreativeBtnLayout;
    this.iconSourceLayout = iconSourceLayout;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.imageGroupLayout = imageGroupLayout;
    this.complianceLayout = complianceLayout;
    this.cardTag = cardTag;
    this.adDesc = adDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAdGroupPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAdGroupPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.N3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemAdGroupPicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.g;
      View adTitleCreativeBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (adTitleCreativeBtnLayout == null) {
        break missingId;
      }
      // The nested bind runs before the next id is checked. A missing view inside it therefore
      // throws from MediationListitemAdTitleCreativeBtnLayoutBinding with that layout's id, not
      // from this method's error path.
      MediationListitemAdTitleCreativeBtnLayoutBinding binding_adTitleCreativeBtnLayout = MediationListitemAdTitleCreativeBtnLayoutBinding.bind(adTitleCreativeBtnLayout);

      id = R.id.C2;
      View iconSourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconSourceLayout == null) {
        break missingId;
      }
      // ListitemAdIconSourceLayoutBinding.bind casts the found view to RelativeLayout, so the view
      // under C2 must be one or that call throws ClassCastException.
      ListitemAdIconSourceLayoutBinding binding_iconSourceLayout = ListitemAdIconSourceLayoutBinding.bind(iconSourceLayout);

      // The image lookups run only after both nested bindings above succeed; for example, a
      // missing C2 means w4, x4 and y4 are never searched.
      id = R.id.w4;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.x4;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.y4;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.J4;
      LinearLayout imageGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageGroupLayout == null) {
        break missingId;
      }

      id = R.id.Q4;
      View complianceLayout = ViewBindings.findChildViewById(rootView, id);
      if (complianceLayout == null) {
        break missingId;
      }
      // The compliance binding's bind needs a LinearLayout root and all eight of its ids inside
      // the view found under Q4.
      ListitemAdComplianceLayoutBinding binding_complianceLayout = ListitemAdComplianceLayoutBinding.bind(complianceLayout);

      id = R.id.Yb;
      TextView cardTag = ViewBindings.findChildViewById(rootView, id);
      if (cardTag == null) {
        break missingId;
      }

      id = R.id.Zb;
      TextView adDesc = ViewBindings.findChildViewById(rootView, id);
      if (adDesc == null) {
        break missingId;
      }

      // The constructor receives the nested bindings, not the raw views, so callers reach those
      // children through fields such as complianceLayout.
      return new ListitemAdGroupPicBinding((RelativeLayout) rootView, binding_adTitleCreativeBtnLayout,
          binding_iconSourceLayout, image1, image2, image3, imageGroupLayout,
          binding_complianceLayout, cardTag, adDesc);
    }
    // id still holds the failing lookup from this method; failures inside nested bind calls throw
    // on their own and never reach here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
