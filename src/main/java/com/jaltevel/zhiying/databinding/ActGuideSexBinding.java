/*
 * Inflates or binds the act_guide_sex layout and keeps final references to its eleven required
 * child views, so callers do not repeat lookups. Both inflate overloads end in bind. bind resolves
 * each child id in a fixed order and either builds the binding or throws, naming the first id it
 * could not find. The root of the tree must be a ConstraintLayout, because bind casts it before
 * calling the constructor. Every field is set once, so a binding always refers to the views under
 * the one root it was built from.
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

import org.libpag.PAGView;

/**
 * Instances are immutable holders, so each new view tree needs its own inflate or bind call.
 */
public final class ActGuideSexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnNextStep;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivFace;

  /**
   * Unlike the other iv-prefixed fields, which are AppCompatImageView, this one is typed as
   * org.libpag's PAGView, so the layout must declare that class under this id.
   */
  @NonNull
  public final PAGView ivRobot;

  @NonNull
  public final AppCompatTextView tvChooseTips;

  @NonNull
  public final AppCompatTextView tvFemale;

  @NonNull
  public final AppCompatTextView tvHello;

  @NonNull
  public final AppCompatTextView tvJump;

  @NonNull
  public final AppCompatTextView tvMale;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final View viewStatus;

  /**
   * Takes views that are already resolved; going through bind ensures every argument has been
   * checked for null first.
   */
  public ActGuideSexBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnNextStep, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivFace, @NonNull PAGView ivRobot,
      @NonNull AppCompatTextView tvChooseTips, @NonNull AppCompatTextView tvFemale,
      @NonNull AppCompatTextView tvHello, @NonNull AppCompatTextView tvJump,
      @NonNull AppCompatTextView tvMale, @NonNull AppCompatTextView tvTips,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.ivBg = ivBg;
    this.ivFace = ivFace;
    this.ivRobot = ivRobot;
    this.tvChooseTips = tvChooseTips;
    this.tvFemale = tvFemale;
    this.tvHello = tvHello;
    this.tvJump = tvJump;
    this.tvMale = tvMale;
    this.tvTips = tvTips;
    this.viewStatus = viewStatus;
  }

  /**
   * Returns the same ConstraintLayout object that bind received as its root view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGuideSexBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach returns a detached root whose layout params were not generated
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGuideSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent only supplies layout params for the inflated root,
    // and inflate then returns that root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.act_guide_sex, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after the optional attach lets this path and a direct bind call on an existing tree
    // share one lookup routine.
    return bind(root);
  }

  /**
   * Works on any view tree that contains every id looked up below; a root that is not a
   * ConstraintLayout makes the final cast throw ClassCastException.
   */
  @NonNull
  public static ActGuideSexBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // The labeled block sends every failed lookup to one error path. id is assigned before each
    // lookup, so after the break it still holds the id that failed. Example: if ivFace and tvTips
    // are both absent, the checks stop at ivFace and only R.id.ivFace is reported.
    missingId: {
      id = R.id.btnNextStep;
      AppCompatTextView btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.ivBg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivFace;
      AppCompatImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.ivRobot;
      PAGView ivRobot = ViewBindings.findChildViewById(rootView, id);
      if (ivRobot == null) {
        break missingId;
      }

      id = R.id.tvChooseTips;
      AppCompatTextView tvChooseTips = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTips == null) {
        break missingId;
      }

      id = R.id.tvFemale;
      AppCompatTextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tvHello;
      AppCompatTextView tvHello = ViewBindings.findChildViewById(rootView, id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tvJump;
      AppCompatTextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tvMale;
      AppCompatTextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tvTips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new ActGuideSexBinding((ConstraintLayout) rootView, btnNextStep, ivBg, ivFace, ivRobot,
          tvChooseTips, tvFemale, tvHello, tvJump, tvMale, tvTips, viewStatus);
    }
    // getResourceName gives the package:type/entry form of the id, so the message points at the
    // exact resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound object or a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
