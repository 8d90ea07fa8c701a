/*
 * Binds the views of frag_home_tool to typed fields. inflate builds the view tree and passes its
 * root to bind, which looks each required child up by id and either builds the binding or throws
 * naming the first id it could not find. The binding keeps no state beyond these references, and
 * getRoot returns the root that bind cast to LinearLayout. Callers use inflate for a new view
 * tree, or bind for a view that is already inflated.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.youth.banner.Banner;

import com.jaltevel.zhiying.R;

/**
 * Bindings for layout frag_home_tool (the tool home): the sign-in button, the banner, and the special, member and normal tool lists.
 */
public final class FragHomeToolBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnSign;

  @NonNull
  public final Banner rvBanner;

  @NonNull
  public final RecyclerView rvSpecialTools;

  @NonNull
  public final RecyclerView rvMemberTools;

  @NonNull
  public final RecyclerView rvNormalTools;

  public FragHomeToolBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnSign, @NonNull Banner rvBanner, @NonNull RecyclerView rvSpecialTools, @NonNull RecyclerView rvMemberTools, @NonNull RecyclerView rvNormalTools) {
    this.rootView = rootView;
    this.btnSign = btnSign;
    this.rvBanner = rvBanner;
    this.rvSpecialTools = rvSpecialTools;
    this.rvMemberTools = rvMemberTools;
    this.rvNormalTools = rvNormalTools;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHomeToolBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHomeToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false so the returned view is the layout root; attaching
    // is done below with addView.
    View root = inflater.inflate(R.layout.frag_home_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHomeToolBinding bind(@NonNull View rootView) {
    // Leaving this block early means the view with the current id is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that was not found;
      // lookups run in layout field order and the first absent one is reported.
      id = R.id.btn_sign;
      ImageView btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.rv_banner;
      Banner rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.rv_special_tools;
      RecyclerView rvSpecialTools = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialTools == null) {
        break missingId;
      }

      id = R.id.rv_member_tools;
      RecyclerView rvMemberTools = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberTools == null) {
        break missingId;
      }

      id = R.id.rv_normal_tools;
      RecyclerView rvNormalTools = ViewBindings.findChildViewById(rootView, id);
      if (rvNormalTools == null) {
        break missingId;
      }

      // The cast requires frag_home_tool's root element to be a LinearLayout; any other root fails
      // here with ClassCastException.
      return new FragHomeToolBinding((LinearLayout) rootView, btnSign, rvBanner, rvSpecialTools, rvMemberTools, rvNormalTools);
    }
    // For example, if rv_member_tools is absent, id still holds R.id.rv_member_tools and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
