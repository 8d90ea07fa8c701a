/*
 * Holds typed references to the twenty-one required views of layout R.layout.N: the text view
 * btnNextStep, seven views with iv names (six AppCompatImageViews and the PAGView ivRobot), six
 * ProgressBars, six text views and a status View. Apart from ivRobot, the names group by suffix,
 * each suffix giving an image view, a progress bar and a text view, such as ivGan, pbGan and
 * tvGan. inflate creates the tree and passes its root to bind. bind resolves every id in a fixed
 * order and throws a NullPointerException naming the first one it cannot find. The root must be a
 * ConstraintLayout.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

import org.libpag.PAGView;

public final class ActGuideReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnNextStep;

  @NonNull
  public final AppCompatImageView ivDeepSeek;

  @NonNull
  public final AppCompatImageView ivErnie;

  @NonNull
  public final AppCompatImageView ivGan;

  @NonNull
  public final AppCompatImageView ivGpt;

  @NonNull
  public final PAGView ivRobot;

  @NonNull
  public final AppCompatImageView ivStyle;

  @NonNull
  public final AppCompatImageView ivTransformer;

  /**
   * The six ProgressBar fields are only held here; this class sets no range or progress value on
   * them.
   */
  @NonNull
  public final ProgressBar pbDeepSeek;

  @NonNull
  public final ProgressBar pbErnie;

  @NonNull
  public final ProgressBar pbGan;

  @NonNull
  public final ProgressBar pbGpt;

  @NonNull
  public final ProgressBar pbStyle;

  @NonNull
  public final ProgressBar pbTransformer;

  @NonNull
  public final AppCompatTextView tvDeepSeek;

  @NonNull
  public final AppCompatTextView tvErnie;

  @NonNull
  public final AppCompatTextView tvGan;

  @NonNull
  public final AppCompatTextView tvGpt;

  @NonNull
  public final AppCompatTextView tvStyle;

  @NonNull
  public final AppCompatTextView tvTransformer;

  @NonNull
  public final View viewStatus;

  /**
   * Arguments are positional and many share a type, so two image views, bars or texts passed in
   * swapped order compile and are stored without complaint. bind passes them in the declared field
   * order.
   */
  public ActGuideReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnNextStep, @NonNull AppCompatImageView ivDeepSeek,
      @NonNull AppCompatImageView ivErnie, @NonNull AppCompatImageView ivGan,
      @NonNull AppCompatImageView ivGpt, @NonNull PAGView ivRobot, @NonNull AppCompatImageView ivStyle,
      @NonNull AppCompatImageView ivTransformer, @NonNull ProgressBar pbDeepSeek,
      @NonNull ProgressBar pbErnie, @NonNull ProgressBar pbGan, @NonNull ProgressBar pbGpt,
      @NonNull ProgressBar pbStyle, @NonNull ProgressBar pbTransformer,
      @NonNull AppCompatTextView tvDeepSeek, @NonNull AppCompatTextView tvErnie,
      @NonNull AppCompatTextView tvGan, @NonNull AppCompatTextView tvGpt,
      @NonNull AppCompatTextView tvStyle, @NonNull AppCompatTextView tvTransformer,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.ivDeepSeek = ivDeepSeek;
    this.ivErnie = ivErnie;
    this.ivGan = ivGan;
    this.ivGpt = ivGpt;
    this.ivRobot = ivRobot;
    this.ivStyle = ivStyle;
    this.ivTransformer = ivTransformer;
    this.pbDeepSeek = pbDeepSeek;
    this.pbErnie = pbErnie;
    this.pbGan = pbGan;
    this.pbGpt = pbGpt;
    this.pbStyle = pbStyle;
    this.pbTransformer = pbTransformer;
    this.tvDeepSeek = tvDeepSeek;
    this.tvErnie = tvErnie;
    this.tvGan = tvGan;
    this.tvGpt = tvGpt;
    this.tvStyle = tvStyle;
    this.tvTransformer = tvTransformer;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach: the root is returned detached and without container layout params.
   */
  @NonNull
  public static ActGuideReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGuideReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView rather than by the inflater, because inflating with attach
    // true returns parent and bind needs the layout root. A null parent with attachToParent true
    // throws in addView.
    View root = inflater.inflate(R.layout.N, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGuideReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first sets id, so after a break it names the failing view. For example, if
    // everything through ivTransformer is found but R.id.z5 is missing, the exception names
    // R.id.z5 and the twelve later lookups are skipped.
    missingId: {
      id = R.id.l0;
      AppCompatTextView btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.f3;
      AppCompatImageView ivDeepSeek = ViewBindings.findChildViewById(rootView, id);
      if (ivDeepSeek == null) {
        break missingId;
      }

      id = R.id.n3;
      AppCompatImageView ivErnie = ViewBindings.findChildViewById(rootView, id);
      if (ivErnie == null) {
        break missingId;
      }

      id = R.id.r3;
      AppCompatImageView ivGan = ViewBindings.findChildViewById(rootView, id);
      if (ivGan == null) {
        break missingId;
      }

      id = R.id.t3;
      AppCompatImageView ivGpt = ViewBindings.findChildViewById(rootView, id);
      if (ivGpt == null) {
        break missingId;
      }

      id = R.id.U3;
      // PAGView comes from libpag. The typed assignment casts, so a view of another class with
      // R.id.U3 throws ClassCastException rather than the missing-view error.
      PAGView ivRobot = ViewBindings.findChildViewById(rootView, id);
      if (ivRobot == null) {
        break missingId;
      }

      id = R.id.Y3;
      AppCompatImageView ivStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivStyle == null) {
        break missingId;
      }

      id = R.id.i4;
      AppCompatImageView ivTransformer = ViewBindings.findChildViewById(rootView, id);
      if (ivTransformer == null) {
        break missingId;
      }

      id = R.id.z5;
      // ProgressBar is the platform widget. The same cast rule applies: a subclass with this id is
      // accepted, and an unrelated class throws.
      ProgressBar pbDeepSeek = ViewBindings.findChildViewById(rootView, id);
      if (pbDeepSeek == null) {
        break missingId;
      }

      id = R.id.A5;
      ProgressBar pbErnie = ViewBindings.findChildViewById(rootView, id);
      if (pbErnie == null) {
        break missingId;
      }

      id = R.id.B5;
      ProgressBar pbGan = ViewBindings.findChildViewById(rootView, id);
      if (pbGan == null) {
        break missingId;
      }

      id = R.id.C5;
      ProgressBar pbGpt = ViewBindings.findChildViewById(rootView, id);
      if (pbGpt == null) {
        break missingId;
      }

      id = R.id.D5;
      ProgressBar pbStyle = ViewBindings.findChildViewById(rootView, id);
      if (pbStyle == null) {
        break missingId;
      }

      id = R.id.E5;
      ProgressBar pbTransformer = ViewBindings.findChildViewById(rootView, id);
      if (pbTransformer == null) {
        break missingId;
      }

      id = R.id.f9;
      AppCompatTextView tvDeepSeek = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepSeek == null) {
        break missingId;
      }

      id = R.id.o9;
      AppCompatTextView tvErnie = ViewBindings.findChildViewById(rootView, id);
      if (tvErnie == null) {
        break missingId;
      }

      id = R.id.t9;
      AppCompatTextView tvGan = ViewBindings.findChildViewById(rootView, id);
      if (tvGan == null) {
        break missingId;
      }

      id = R.id.B9;
      AppCompatTextView tvGpt = ViewBindings.findChildViewById(rootView, id);
      if (tvGpt == null) {
        break missingId;
      }

      id = R.id.Xa;
      AppCompatTextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.ob;
      AppCompatTextView tvTransformer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransformer == null) {
        break missingId;
      }

      id = R.id.gd;
      // Plain View type, so any widget with R.id.gd passes.
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // All twenty-one lookups succeeded. The ConstraintLayout cast is the last check and throws
      // ClassCastException for any other root type.
      return new ActGuideReportBinding((ConstraintLayout) rootView, btnNextStep, ivDeepSeek,
          ivErnie, ivGan, ivGpt, ivRobot, ivStyle, ivTransformer, pbDeepSeek, pbErnie, pbGan, pbGpt,
          pbStyle, pbTransformer, tvDeepSeek, tvErnie, tvGan, tvGpt, tvStyle, tvTransformer,
          viewStatus);
    }
    // Only one id is reported per failure, the first missing one in lookup order, even when
    // several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
