/*
 * Gathers the views of one layout resource into one object, with a typed final field for each
 * child, so callers reach any child without repeated lookups. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up thirty-two child ids in a fixed order and stops
 * at the first one it cannot find. When every lookup succeeds, bind casts the root to
 * ConstraintLayout and stores it with the children; otherwise it throws a NullPointerException
 * that names the missing resource. The object holds no other state, and getRoot returns the stored
 * root.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.FixHSRecyclerView;

/**
 * Holds the root plus thirty-two child views, all final and assigned once in the constructor; bind
 * is the path that fills them from a real view tree.
 */
public final class FragmentBuyVipBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it is given to that class before
   * constructing; getRoot returns this same reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnOpenNow;

  /**
   * Held as AppCompatCheckBox, so callers can read or change its checked state directly through
   * this field.
   */
  @NonNull
  public final AppCompatCheckBox cbCoupon;

  @NonNull
  public final AppCompatImageView ivAiMatting;

  @NonNull
  public final AppCompatImageView ivDrawVideo;

  @NonNull
  public final AppCompatImageView ivImgToAnime;

  @NonNull
  public final AppCompatImageView ivOtherInfo;

  @NonNull
  public final AppCompatImageView ivTextToVideo;

  /**
   * Plain RecyclerView, unlike rvVipList below; only the RecyclerView API is reachable through
   * this field.
   */
  @NonNull
  public final RecyclerView rvRightsList;

  /**
   * Declared as FixHSRecyclerView, so the lookup in bind assigns to that type and callers get that
   * class's own members without casting.
   */
  @NonNull
  public final FixHSRecyclerView rvVipList;

  @NonNull
  public final AppCompatTextView tvAiMatting;

  @NonNull
  public final AppCompatTextView tvAiMattingTips;

  @NonNull
  public final AppCompatTextView tvDrawVideo;

  @NonNull
  public final AppCompatTextView tvDrawVideoTips;

  @NonNull
  public final AppCompatTextView tvImgToAnime;

  @NonNull
  public final AppCompatTextView tvImgToAnimeTips;

  @NonNull
  public final AppCompatTextView tvOtherInfo;

  @NonNull
  public final AppCompatTextView tvOtherInfoTips;

  @NonNull
  public final AppCompatTextView tvRightsTitle;

  @NonNull
  public final AppCompatTextView tvTextToVideo;

  @NonNull
  public final AppCompatTextView tvTextToVideoTips;

  /**
   * This field and tvVipAgreementTips are typed TextView rather than AppCompatTextView, so bind's
   * lookups for them only require a TextView.
   */
  @NonNull
  public final TextView tvVipAgreement;

  @NonNull
  public final TextView tvVipAgreementTips;

  @NonNull
  public final AppCompatTextView tvVipRightsTips;

  /**
   * The nine View fields from here on carry no widget type; only View methods such as visibility
   * and layout params are available through them.
   */
  @NonNull
  public final View viewFunc;

  @NonNull
  public final View viewFuncBottom;

  @NonNull
  public final View viewOther;

  @NonNull
  public final View viewOtherBottom;

  @NonNull
  public final View viewRightsBg;

  @NonNull
  public final View viewRightsBottom;

  @NonNull
  public final View viewVipBg;

  @NonNull
  public final View viewVipBottom;

  @NonNull
  public final View viewVipInfoBottom;

  public FragmentBuyVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnOpenNow, @NonNull AppCompatCheckBox cbCoupon,
      @NonNull AppCompatImageView ivAiMatting, @NonNull AppCompatImageView ivDrawVideo,
      @NonNull AppCompatImageView ivImgToAnime, @NonNull AppCompatImageView ivOtherInfo,
      @NonNull AppCompatImageView ivTextToVideo, @NonNull RecyclerView rvRightsList,
      @NonNull FixHSRecyclerView rvVipList, @NonNull AppCompatTextView tvAiMatting,
      @NonNull AppCompatTextView tvAiMattingTips, @NonNull AppCompatTextView tvDrawVideo,
      @NonNull AppCompatTextView tvDrawVideoTips, @NonNull AppCompatTextView tvImgToAnime,
      @NonNull AppCompatTextView tvImgToAnimeTips, @NonNull AppCompatTextView tvOtherInfo,
      @NonNull AppCompatTextView tvOtherInfoTips, @NonNull AppCompatTextView tvRightsTitle,
      @NonNull AppCompatTextView tvTextToVideo, @NonNull AppCompatTextView tvTextToVideoTips,
      @NonNull TextView tvVipAgreement, @NonNull TextView tvVipAgreementTips,
      @NonNull AppCompatTextView tvVipRightsTips, @NonNull View viewFunc,
      @NonNull View viewFuncBottom, @NonNull View viewOther, @NonNull View viewOtherBottom,
      @NonNull View viewRightsBg, @NonNull View viewRightsBottom, @NonNull View viewVipBg,
      @NonNull View viewVipBottom, @NonNull View viewVipInfoBottom) {
    // Plain reference copies in parameter order; bind must pass arguments in this same order,
    // because many parameters share a type and a swapped pair would still compile.
    this.rootView = rootView;
    this.btnOpenNow = btnOpenNow;
    this.cbCoupon = cbCoupon;
    this.ivAiMatting = ivAiMatting;
    this.ivDrawVideo = ivDrawVideo;
    this.ivImgToAnime = ivImgToAnime;
    this.ivOtherInfo = ivOtherInfo;
    this.ivTextToVideo = ivTextToVideo;
    this.rvRightsList = rvRightsList;
    this.rvVipList = rvVipList;
    this.tvAiMatting = tvAiMatting;
    this.tvAiMattingTips = tvAiMattingTips;
    this.tvDrawVideo = tvDrawVideo;
    this.tvDrawVideoTips = tvDrawVideoTips;
    this.tvImgToAnime = tvImgToAnime;
    this.tvImgToAnimeTips = tvImgToAnimeTips;
    this.tvOtherInfo = tvOtherInfo;
    this.tvOtherInfoTips = tvOtherInfoTips;
    this.tvRightsTitle = tvRightsTitle;
    this.tvTextToVideo = tvTextToVideo;
    this.tvTextToVideoTips = tvTextToVideoTips;
    this.tvVipAgreement = tvVipAgreement;
    this.tvVipAgreementTips = tvVipAgreementTips;
    this.tvVipRightsTips = tvVipRightsTips;
    this.viewFunc = viewFunc;
    this.viewFuncBottom = viewFuncBottom;
    this.viewOther = viewOther;
    this.viewOtherBottom = viewOtherBottom;
    this.viewRightsBg = viewRightsBg;
    this.viewRightsBottom = viewRightsBottom;
    this.viewVipBg = viewVipBg;
    this.viewVipBottom = viewVipBottom;
    this.viewVipInfoBottom = viewVipInfoBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the field itself, narrowed to ConstraintLayout, which the View return type of
    // ViewBinding.getRoot permits.
    return rootView;
  }

  @NonNull
  public static FragmentBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached; the caller must place getRoot() into a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params suited to the
    // parent while leaving the root unattached, so the addView below attaches it once.
    View root = inflater.inflate(R.layout.Z1, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach; the lookups search under root, so attaching does not change
    // which views they find.
    return bind(root);
  }

  @NonNull
  public static FragmentBuyVipBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the id whose lookup
    // failed, which the error message after the block needs.
    int id;
    // Each step sets id, searches under rootView, and breaks on null, skipping every later lookup
    // and the constructor; for example, if the views for R.id.n0 and R.id.f1 are found but R.id.N2
    // is not, id stays R.id.N2 and the exception names that resource even when later ids are
    // missing as well.
    missingId: {
      id = R.id.n0;
      // findChildViewById returns a generic type that takes the declared local type here; a view
      // of an unrelated class under this id would fail with ClassCastException.
      AppCompatTextView btnOpenNow = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenNow == null) {
        break missingId;
      }

      id = R.id.f1;
      AppCompatCheckBox cbCoupon = ViewBindings.findChildViewById(rootView, id);
      if (cbCoupon == null) {
        break missingId;
      }

      id = R.id.N2;
      AppCompatImageView ivAiMatting = ViewBindings.findChildViewById(rootView, id);
      if (ivAiMatting == null) {
        break missingId;
      }

      id = R.id.k3;
      AppCompatImageView ivDrawVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawVideo == null) {
        break missingId;
      }

      id = R.id.x3;
      AppCompatImageView ivImgToAnime = ViewBindings.findChildViewById(rootView, id);
      if (ivImgToAnime == null) {
        break missingId;
      }

      id = R.id.I3;
      AppCompatImageView ivOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherInfo == null) {
        break missingId;
      }

      id = R.id.c4;
      AppCompatImageView ivTextToVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivTextToVideo == null) {
        break missingId;
      }

      id = R.id.k7;
      RecyclerView rvRightsList = ViewBindings.findChildViewById(rootView, id);
      if (rvRightsList == null) {
        break missingId;
      }

      id = R.id.C7;
      // Assigned as FixHSRecyclerView, so the view under R.id.C7 must be of that class for the
      // assignment to succeed.
      FixHSRecyclerView rvVipList = ViewBindings.findChildViewById(rootView, id);
      if (rvVipList == null) {
        break missingId;
      }

      id = R.id.C8;
      AppCompatTextView tvAiMatting = ViewBindings.findChildViewById(rootView, id);
      if (tvAiMatting == null) {
        break missingId;
      }

      id = R.id.D8;
      AppCompatTextView tvAiMattingTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAiMattingTips == null) {
        break missingId;
      }

      id = R.id.k9;
      AppCompatTextView tvDrawVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawVideo == null) {
        break missingId;
      }

      id = R.id.l9;
      AppCompatTextView tvDrawVideoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawVideoTips == null) {
        break missingId;
      }

      id = R.id.M9;
      AppCompatTextView tvImgToAnime = ViewBindings.findChildViewById(rootView, id);
      if (tvImgToAnime == null) {
        break missingId;
      }

      id = R.id.N9;
      AppCompatTextView tvImgToAnimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvImgToAnimeTips == null) {
        break missingId;
      }

      id = R.id.ra;
      AppCompatTextView tvOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherInfo == null) {
        break missingId;
      }

      id = R.id.sa;
      AppCompatTextView tvOtherInfoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherInfoTips == null) {
        break missingId;
      }

      id = R.id.Da;
      AppCompatTextView tvRightsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightsTitle == null) {
        break missingId;
      }

      id = R.id.db;
      AppCompatTextView tvTextToVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTextToVideo == null) {
        break missingId;
      }

      id = R.id.eb;
      AppCompatTextView tvTextToVideoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTextToVideoTips == null) {
        break missingId;
      }

      id = R.id.Db;
      // Only needs to be a TextView, so an AppCompatTextView or any other TextView subclass under
      // R.id.Db is accepted.
      TextView tvVipAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAgreement == null) {
        break missingId;
      }

      id = R.id.Eb;
      TextView tvVipAgreementTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAgreementTips == null) {
        break missingId;
      }

      id = R.id.Ib;
      AppCompatTextView tvVipRightsTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVipRightsTips == null) {
        break missingId;
      }

      id = R.id.Cc;
      // Assigned to View, so any view class under this id is accepted; only its presence is
      // checked.
      View viewFunc = ViewBindings.findChildViewById(rootView, id);
      if (viewFunc == null) {
        break missingId;
      }

      id = R.id.Dc;
      View viewFuncBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewFuncBottom == null) {
        break missingId;
      }

      id = R.id.Qc;
      View viewOther = ViewBindings.findChildViewById(rootView, id);
      if (viewOther == null) {
        break missingId;
      }

      id = R.id.Rc;
      View viewOtherBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewOtherBottom == null) {
        break missingId;
      }

      id = R.id.Xc;
      View viewRightsBg = ViewBindings.findChildViewById(rootView, id);
      if (viewRightsBg == null) {
        break missingId;
      }

      id = R.id.Yc;
      View viewRightsBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewRightsBottom == null) {
        break missingId;
      }

      id = R.id.md;
      View viewVipBg = ViewBindings.findChildViewById(rootView, id);
      if (viewVipBg == null) {
        break missingId;
      }

      id = R.id.nd;
      View viewVipBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewVipBottom == null) {
        break missingId;
      }

      // Last required lookup; passing it means every field the constructor needs is non-null.
      id = R.id.od;
      View viewVipInfoBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewVipInfoBottom == null) {
        break missingId;
      }

      // Reached only after all thirty-two lookups returned a view; the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentBuyVipBinding((ConstraintLayout) rootView, btnOpenNow, cbCoupon,
          ivAiMatting, ivDrawVideo, ivImgToAnime, ivOtherInfo, ivTextToVideo, rvRightsList,
          rvVipList, tvAiMatting, tvAiMattingTips, tvDrawVideo, tvDrawVideoTips, tvImgToAnime,
          tvImgToAnimeTips, tvOtherInfo, tvOtherInfoTips, tvRightsTitle, tvTextToVideo,
          tvTextToVideoTips, tvVipAgreement, tvVipAgreementTips, tvVipRightsTips, viewFunc,
          viewFuncBottom, viewOther, viewOtherBottom, viewRightsBg, viewRightsBottom, viewVipBg,
          viewVipBottom, viewVipInfoBottom);
    }
    // This local String is separate from the block label of the same name; getResourceName turns
    // the numeric id into its package:type/name form, and throws Resources.NotFoundException if
    // the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the resource name, so a layout that lacks a required view never
    // yields a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
