/*
 * Binds the tree of R.layout.E1, a ConstraintLayout with a search text view, an ad container, two
 * RecyclerViews, a tips text view and two plain views, to typed fields. inflate builds the tree
 * and passes it to bind. bind resolves the seven children in a fixed order and stops at the first
 * one missing. The constructor maps its parameters onto fields with different names, so each field
 * is set only from the matching lookup in bind.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

public final class FragCreateV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the constructor parameter etSearch, which bind looks up under N1.
   */
  @NonNull
  public final TextView searchInput;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * assistList comes from rvAssist (N6) and assistTypeList from rvAssistType (O6). Both are
   * RecyclerViews, so swapping the two arguments would compile without error.
   */
  @NonNull
  public final RecyclerView assistList;

  @NonNull
  public final RecyclerView assistTypeList;

  @NonNull
  public final AppCompatTextView tips;

  /**
   * statusView (gd) and topBgView (ld) are typed only as View. The lookup accepts whatever view
   * has the id, with no narrower cast.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final View topBgView;

  public FragCreateV2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView etSearch,
      @NonNull FrameLayout flAdContainer, @NonNull RecyclerView rvAssist,
      @NonNull RecyclerView rvAssistType, @NonNull AppCompatTextView tvTips,
      @NonNull View viewStatus, @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.searchInput = etSearch;
    this.adContainer = flAdContainer;
    this.assistList = rvAssist;
    this.assistTypeList = rvAssistType;
    this.tips = tvTips;
    this.statusView = viewStatus;
    this.topBgView = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCreateV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCreateV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params during inflation, and attaching happens only below. A null
    // parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.E1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCreateV2Binding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups run N1, T1, N6, O6, hb, gd, ld. id is reassigned before each one, so a break
      // leaves the failing id for the message. For example, if the first four are found and hb is
      // not, the error names hb and gd and ld are never searched.
      id = R.id.N1;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.T1;
      FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.N6;
      RecyclerView rvAssist = ViewBindings.findChildViewById(rootView, id);
      if (rvAssist == null) {
        break missingId;
      }

      id = R.id.O6;
      RecyclerView rvAssistType = ViewBindings.findChildViewById(rootView, id);
      if (rvAssistType == null) {
        break missingId;
      }

      id = R.id.hb;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.gd;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      id = R.id.ld;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The root is cast to
      // ConstraintLayout only after all seven views are found, so another root type throws
      // ClassCastException here.
      return new FragCreateV2Binding((ConstraintLayout) rootView, etSearch, flAdContainer, rvAssist,
          rvAssistType, tvTips, viewStatus, viewTopBg);
    }
    // The failing id is turned into its resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
