/*
 * Binds the privacy dialog layout to typed fields: an agree and a disagree button, three rule rows
 * with their texts, a policy text, a permission tips text, a permission list and the scroll
 * container around them. inflate creates the view tree and hands its root to bind. bind resolves
 * each of the twelve children by id, stops at the first one missing and reports it by resource
 * name. The instance holds only these final references, and all of them are known to be non-null
 * once it exists.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnDisagree;

  @NonNull
  public final LinearLayout llRuleOne;

  @NonNull
  public final LinearLayout llRuleThree;

  @NonNull
  public final LinearLayout llRuleTwo;

  /**
   * The binding sets no adapter or layout manager, so this list shows no rows until the caller
   * provides both.
   */
  @NonNull
  public final RecyclerView rvPermissionContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvPermissionTips;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvRuleOne;

  @NonNull
  public final TextView tvRuleThree;

  @NonNull
  public final TextView tvRuleTwo;

  /**
   * The llRuleThress parameter is stored in the field llRuleThree, so the parameter name and the
   * field name differ at this point. The constructor does no lookups or checks of its own.
   */
  public DialogPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAgree,
      @NonNull TextView btnDisagree, @NonNull LinearLayout llRuleOne,
      @NonNull LinearLayout llRuleThress, @NonNull LinearLayout llRuleTwo,
      @NonNull RecyclerView rvPermissionContent, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvPermissionTips, @NonNull TextView tvPolicy, @NonNull TextView tvRuleOne,
      @NonNull TextView tvRuleThree, @NonNull TextView tvRuleTwo) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.llRuleOne = llRuleOne;
    this.llRuleThree = llRuleThress;
    this.llRuleTwo = llRuleTwo;
    this.rvPermissionContent = rvPermissionContent;
    this.scrollView = scrollView;
    this.tvPermissionTips = tvPermissionTips;
    this.tvPolicy = tvPolicy;
    this.tvRuleOne = tvRuleOne;
    this.tvRuleThree = tvRuleThree;
    this.tvRuleTwo = tvRuleTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root's XML layout_ attributes unused
    // until a container gives it layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root. If attachToParent is true, parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so when a lookup returns null, the error path reads the
    // id of exactly that view. The views after it are never searched.
    missingId: {
      id = R.id.btn_agree;
      TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_disagree;
      TextView btnDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.ll_rule_one;
      LinearLayout llRuleOne = ViewBindings.findChildViewById(rootView, id);
      if (llRuleOne == null) {
        break missingId;
      }

      // The layout id ll_rule_thress feeds the field llRuleThree. Renaming the id in the layout
      // without changing this line would make every bind call fail here.
      id = R.id.ll_rule_thress;
      LinearLayout llRuleThree = ViewBindings.findChildViewById(rootView, id);
      if (llRuleThree == null) {
        break missingId;
      }

      id = R.id.ll_rule_two;
      LinearLayout llRuleTwo = ViewBindings.findChildViewById(rootView, id);
      if (llRuleTwo == null) {
        break missingId;
      }

      id = R.id.rv_permission_content;
      RecyclerView rvPermissionContent = ViewBindings.findChildViewById(rootView, id);
      if (rvPermissionContent == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_permission_tips;
      TextView tvPermissionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTips == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_rule_one;
      TextView tvRuleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleOne == null) {
        break missingId;
      }

      id = R.id.tv_rule_three;
      TextView tvRuleThree = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleThree == null) {
        break missingId;
      }

      id = R.id.tv_rule_two;
      TextView tvRuleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTwo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type ends in ClassCastException rather
      // than the missing-view exception.
      return new DialogPrivacyBinding((ConstraintLayout) rootView, btnAgree, btnDisagree, llRuleOne,
          llRuleThree, llRuleTwo, rvPermissionContent, scrollView, tvPermissionTips, tvPolicy,
          tvRuleOne, tvRuleThree, tvRuleTwo);
    }
    // For example, a missing policy text produces "Missing required view with ID:
    // com.jaltevel.zhiying:id/tv_policy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
