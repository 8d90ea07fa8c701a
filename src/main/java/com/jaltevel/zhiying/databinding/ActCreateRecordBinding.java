/*
 * Binds the act_create_record layout: a ConstraintLayout root with a MagicIndicator, a TitleView,
 * a ViewPager2 and a status view. inflate builds the tree and passes the root to bind, which finds
 * magic_indicator, title_view, view_pager2 and view_status in that order. An instance exists only
 * when all four are found, so its fields need no null checks.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActCreateRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This class only holds indicator and viewPager side by side and does not connect them.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TitleView title;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View statusView;

  public ActCreateRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull TitleView title, @NonNull ViewPager2 viewPager,
      @NonNull View statusView) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.title = title;
    this.viewPager = viewPager;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCreateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a binding whose root has no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCreateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; the addView below attaches, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_create_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCreateRecordBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report it.
    int id;
    // Lookups stop at the first null: with view_pager2 missing, id is R.id.view_pager2 when the
    // block exits, view_status is never searched, and the exception names view_pager2.
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_status;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the root is a ConstraintLayout.
      return new ActCreateRecordBinding((ConstraintLayout) rootView, indicator, title, viewPager,
          statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
