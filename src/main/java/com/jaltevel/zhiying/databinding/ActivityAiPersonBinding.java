/*
 * Gives screen code typed, final references to the views of the activity_ai_person layout, so it
 * reads fields instead of searching the view tree. Both inflate overloads lead to the
 * three-argument one, which builds the layout from its resource, attaches it if asked, and hands
 * the root to bind. bind looks up each child by ID in a fixed order and throws at the first one it
 * cannot find. If every lookup succeeds, it passes all the views and the root, cast to
 * ConstraintLayout, to the constructor. After that the object only hands back the references it
 * was given.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.view.jzvd.JzvdStdState;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Each public field is final and set once in the constructor, so one binding always refers to the
 * one view tree it was built from.
 */
public final class ActivityAiPersonBinding implements ViewBinding {
  /**
   * The root of the tree. bind gets it by casting the view it was given, and getRoot returns it
   * unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCreate;

  @NonNull
  public final AppCompatTextView btnRecord;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final RoundedImageView ivOriImage;

  @NonNull
  public final JzvdStdState jzvdStd;

  @NonNull
  public final RecyclerView rvClass;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final AppCompatTextView tvInputTips;

  @NonNull
  public final AppCompatTextView tvLimitNum;

  @NonNull
  public final AppCompatTextView tvOriTips;

  @NonNull
  public final AppCompatTextView tvTextNum;

  @NonNull
  public final AppCompatTextView tvTextNumTips;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvVoiceTips;

  @NonNull
  public final AppCompatTextView tvVoiceVipTips;

  @NonNull
  public final View viewImage;

  @NonNull
  public final View viewStatus;

  public ActivityAiPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCreate, @NonNull AppCompatTextView btnRecord,
      @NonNull AppCompatEditText etInput, @NonNull AppCompatImageView ivDelete,
      @NonNull RoundedImageView ivOriImage, @NonNull JzvdStdState jzvdStd,
      @NonNull RecyclerView rvClass, @NonNull RecyclerView rvContent, @NonNull TitleView titleView,
      @NonNull AppCompatTextView tvInputTips, @NonNull AppCompatTextView tvLimitNum,
      @NonNull AppCompatTextView tvOriTips, @NonNull AppCompatTextView tvTextNum,
      @NonNull AppCompatTextView tvTextNumTips, @NonNull AppCompatTextView tvTips,
      @NonNull AppCompatTextView tvVoiceTips, @NonNull AppCompatTextView tvVoiceVipTips,
      @NonNull View viewImage, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.btnRecord = btnRecord;
    this.etInput = etInput;
    this.ivDelete = ivDelete;
    this.ivOriImage = ivOriImage;
    this.jzvdStd = jzvdStd;
    this.rvClass = rvClass;
    this.rvContent = rvContent;
    this.titleView = titleView;
    this.tvInputTips = tvInputTips;
    this.tvLimitNum = tvLimitNum;
    this.tvOriTips = tvOriTips;
    this.tvTextNum = tvTextNum;
    this.tvTextNumTips = tvTextNumTips;
    this.tvTips = tvTips;
    this.tvVoiceTips = tvVoiceTips;
    this.tvVoiceVipTips = tvVoiceVipTips;
    this.viewImage = viewImage;
    this.viewStatus = viewStatus;
  }

  /**
   * Meets the ViewBinding contract with the narrower ConstraintLayout return type, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the XML root's
    // layout attributes go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving attachment to the check below. The returned view is the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_ai_person, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAiPersonBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // Every failed lookup breaks to the shared error path below, with id still holding the ID that
    // failed. The block's last statement returns, so control can leave it normally only on
    // success.
    missingId: {
      // Lookups run in this order, so when several views are absent, the first one here is
      // reported. For example, if both tv_tips and view_status are missing, the message names
      // tv_tips.
      id = R.id.btn_create;
      AppCompatTextView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btn_record;
      AppCompatTextView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.et_input;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_ori_image;
      RoundedImageView ivOriImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOriImage == null) {
        break missingId;
      }

      id = R.id.jzvd_std;
      JzvdStdState jzvdStd = ViewBindings.findChildViewById(rootView, id);
      if (jzvdStd == null) {
        break missingId;
      }

      id = R.id.rv_class;
      RecyclerView rvClass = ViewBindings.findChildViewById(rootView, id);
      if (rvClass == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_input_tips;
      AppCompatTextView tvInputTips = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTips == null) {
        break missingId;
      }

      id = R.id.tv_limit_num;
      AppCompatTextView tvLimitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitNum == null) {
        break missingId;
      }

      id = R.id.tv_ori_tips;
      AppCompatTextView tvOriTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOriTips == null) {
        break missingId;
      }

      id = R.id.tv_text_num;
      AppCompatTextView tvTextNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNum == null) {
        break missingId;
      }

      id = R.id.tv_text_num_tips;
      AppCompatTextView tvTextNumTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNumTips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_voice_tips;
      AppCompatTextView tvVoiceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTips == null) {
        break missingId;
      }

      id = R.id.tv_voice_vip_tips;
      AppCompatTextView tvVoiceVipTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceVipTips == null) {
        break missingId;
      }

      id = R.id.view_image;
      View viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. The cast needs the view passed to bind to
      // be a ConstraintLayout; any other type throws ClassCastException here.
      return new ActivityAiPersonBinding((ConstraintLayout) rootView, btnCreate, btnRecord, etInput,
          ivDelete, ivOriImage, jzvdStd, rvClass, rvContent, titleView, tvInputTips, tvLimitNum,
          tvOriTips, tvTextNum, tvTextNumTips, tvTips, tvVoiceTips, tvVoiceVipTips, viewImage,
          viewStatus);
    }
    // id still holds the ID that failed, so its full resource name, in package:id/name form, goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never get a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
