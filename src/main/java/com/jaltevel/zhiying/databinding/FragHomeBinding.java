/*
 * Binds the main home layout, which sits under a ConstraintLayout root and holds a banner, image
 * buttons, two constraint Groups, three RecyclerView lists, text labels and a plain status view.
 * Callers get an instance either from inflate, which inflates the layout and calls bind, or from
 * bind on a root they inflated themselves. bind resolves fifteen children by id in declaration
 * order and passes them to the constructor, so every field of a returned instance is set. The
 * first missing child ends the search and throws with that id's resource name. homeLayout is not
 * looked up but is the root itself.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.youth.banner.Banner;

public final class FragHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The Banner type comes from the imported banner library; bind requires a view of exactly this
   * type under the banner id.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatImageView btnDebugModel;

  @NonNull
  public final AppCompatImageView btnScoreTask;

  @NonNull
  public final AppCompatImageView btnVip;

  /**
   * A Group is a ConstraintLayout helper that is itself a child view, so bind finds it by id like
   * the others. Setting visibility on a Group applies to the views it references.
   */
  @NonNull
  public final Group groupScoreTool;

  @NonNull
  public final Group groupVipTool;

  /**
   * bind assigns the root itself here, so this is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout homeLayout;

  @NonNull
  public final AppCompatImageView ivFreeVip;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final RecyclerView rvScoreTool;

  @NonNull
  public final RecyclerView rvTopTool;

  @NonNull
  public final RecyclerView rvVipTool;

  @NonNull
  public final AppCompatTextView tvScoreTool;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvVipTool;

  @NonNull
  public final View viewStatus;

  /**
   * The constructor only stores references. The argument order must match the call at the end of
   * bind, because several parameters share a type and a swap would not be caught.
   */
  public FragHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull AppCompatImageView btnDebugModel, @NonNull AppCompatImageView btnScoreTask,
      @NonNull AppCompatImageView btnVip, @NonNull Group groupScoreTool,
      @NonNull Group groupVipTool, @NonNull ConstraintLayout homeLayout,
      @NonNull AppCompatImageView ivFreeVip, @NonNull AppCompatImageView ivLogo,
      @NonNull RecyclerView rvScoreTool, @NonNull RecyclerView rvTopTool,
      @NonNull RecyclerView rvVipTool, @NonNull AppCompatTextView tvScoreTool,
      @NonNull AppCompatTextView tvTips, @NonNull AppCompatTextView tvVipTool,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnDebugModel = btnDebugModel;
    this.btnScoreTask = btnScoreTask;
    this.btnVip = btnVip;
    this.groupScoreTool = groupScoreTool;
    this.groupVipTool = groupVipTool;
    this.homeLayout = homeLayout;
    this.ivFreeVip = ivFreeVip;
    this.ivLogo = ivLogo;
    this.rvScoreTool = rvScoreTool;
    this.rvTopTool = rvTopTool;
    this.rvVipTool = rvVipTool;
    this.tvScoreTool = tvScoreTool;
    this.tvTips = tvTips;
    this.tvVipTool = tvVipTool;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always passed as false so the parent only supplies layout params, and the add
    // happens below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHomeBinding bind(@NonNull View rootView) {
    int id;
    // On each miss, break leaves this labeled block with id still holding the failed id, so the
    // exception after the block names that view.
    missingId: {
      id = R.id.banner;
      // The assignment casts the found view to Banner, so a view of another type under this id
      // throws ClassCastException rather than reaching the missing-id path.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnDebugModel;
      AppCompatImageView btnDebugModel = ViewBindings.findChildViewById(rootView, id);
      if (btnDebugModel == null) {
        break missingId;
      }

      id = R.id.btnScoreTask;
      AppCompatImageView btnScoreTask = ViewBindings.findChildViewById(rootView, id);
      if (btnScoreTask == null) {
        break missingId;
      }

      id = R.id.btnVip;
      AppCompatImageView btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.groupScoreTool;
      Group groupScoreTool = ViewBindings.findChildViewById(rootView, id);
      if (groupScoreTool == null) {
        break missingId;
      }

      id = R.id.groupVipTool;
      Group groupVipTool = ViewBindings.findChildViewById(rootView, id);
      if (groupVipTool == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById searches only descendants and would
      // never return the root. A root that is not a ConstraintLayout fails here with
      // ClassCastException, before the remaining nine lookups run.
      ConstraintLayout homeLayout = (ConstraintLayout) rootView;

      id = R.id.ivFreeVip;
      AppCompatImageView ivFreeVip = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeVip == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rvScoreTool;
      RecyclerView rvScoreTool = ViewBindings.findChildViewById(rootView, id);
      if (rvScoreTool == null) {
        break missingId;
      }

      id = R.id.rvTopTool;
      RecyclerView rvTopTool = ViewBindings.findChildViewById(rootView, id);
      if (rvTopTool == null) {
        break missingId;
      }

      id = R.id.rvVipTool;
      RecyclerView rvVipTool = ViewBindings.findChildViewById(rootView, id);
      if (rvVipTool == null) {
        break missingId;
      }

      id = R.id.tvScoreTool;
      AppCompatTextView tvScoreTool = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTool == null) {
        break missingId;
      }

      id = R.id.tvTips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvVipTool;
      AppCompatTextView tvVipTool = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTool == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and homeLayout hold one and the same
      // view.
      return new FragHomeBinding((ConstraintLayout) rootView, banner, btnDebugModel, btnScoreTask,
          btnVip, groupScoreTool, groupVipTool, homeLayout, ivFreeVip, ivLogo, rvScoreTool,
          rvTopTool, rvVipTool, tvScoreTool, tvTips, tvVipTool, viewStatus);
    }
    // This line is reached only through a break; the resource name makes the message readable, for
    // example naming rvVipTool when that list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
