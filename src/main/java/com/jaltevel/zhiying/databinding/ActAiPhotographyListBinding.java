/*
 * Exposes the act_ai_photography_list layout as typed fields: a MagicIndicator, a ViewPager2,
 * titleBar and viewStatus under a ConstraintLayout root. Inflation and binding are split. Either
 * inflate overload produces the tree and then calls bind, while bind alone suits a tree that
 * already exists. bind searches the descendants of the root by id, in field order, and stops at
 * the first miss with a NullPointerException that names that id. On success, it passes all the
 * views to the constructor, which stores them in final fields.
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

public final class ActAiPhotographyListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewStatus;

  public ActAiPhotographyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull TitleView titleBar,
      @NonNull ViewPager2 viewPager, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAiPhotographyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the result is unattached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAiPhotographyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds layout params from the parent but leaves adding the root to
    // the flag check, which avoids adding it twice.
    View root = inflater.inflate(R.layout.act_ai_photography_list, parent, false);
    if (attachToParent) {
      // A true flag with a null parent cannot work here, so callers pass a parent whenever they
      // ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAiPhotographyListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // magicIndicator is checked first, so when several children are missing, the error always
    // names it if it is among them.
    missingId: {
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // Only runs when none of the four lookups broke out of the block.
      return new ActAiPhotographyListBinding((ConstraintLayout) rootView, magicIndicator, titleBar,
          viewPager, viewStatus);
    }
    // Looks up the readable name of the id that failed and builds the exception text from it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
