/*
 * Binds the tree of R.layout.z1 to typed fields: a RelativeLayout root holding a Button, a
 * TabLayout, a TextView title and a ViewPager2. inflate builds the tree and passes it to bind.
 * bind checks the four children one by one and gives up at the first that is not found. The
 * constructor just stores the found views, so callers can read every field without null checks.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jaltevel.zhiying.R;
import com.google.android.material.tabs.TabLayout;

public final class FragAiDrawTwoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button aiCreationBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 viewPager;

  public FragAiDrawTwoBinding(@NonNull RelativeLayout rootView, @NonNull Button aiCreationBtn,
      @NonNull TabLayout tabLayout, @NonNull TextView title, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.aiCreationBtn = aiCreationBtn;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAiDrawTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAiDrawTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation, and attaching is done separately
    // below. This requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.z1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAiDrawTwoBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups go in the order i, m8, u8, qd. id is updated before each one, so when a lookup
      // fails, the break leaves id on that view. For example, a missing m8 reports m8, and u8 and
      // qd are never searched.
      id = R.id.i;
      Button aiCreationBtn = ViewBindings.findChildViewById(rootView, id);
      if (aiCreationBtn == null) {
        break missingId;
      }

      id = R.id.m8;
      // findChildViewById is generic, so the result is cast to TabLayout on assignment. A view of
      // another type under m8 throws ClassCastException rather than reporting a missing view.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.u8;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.qd;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root that is not a
      // RelativeLayout throws ClassCastException.
      return new FragAiDrawTwoBinding((RelativeLayout) rootView, aiCreationBtn, tabLayout, title,
          viewPager);
    }
    // The message carries the resource name of the id that failed, not its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
