/*
 * Binds the act_image_preview layout: a save button, a title view, a status view and a ViewPager2.
 * inflate creates the root detached, optionally attaches it to a parent, and passes it to bind.
 * bind resolves four ids in order and throws on the first that is absent. Three of the public
 * field names differ from the ids they are bound from.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;

public final class ActImagePreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.btnSaveImage through the constructor parameter btnSaveImage.
   */
  @NonNull
  public final AppCompatTextView saveImageButton;

  @NonNull
  public final TitleView titleBar;

  /**
   * Filled from R.id.viewStatus, not from an id named statusView.
   */
  @NonNull
  public final View statusView;

  /**
   * Filled from R.id.viewpager2.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow the layout ids while the fields use different names. Position alone decides
   * which view each field receives.
   */
  public ActImagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSaveImage, @NonNull TitleView titleBar,
      @NonNull View viewStatus, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.saveImageButton = btnSaveImage;
    this.titleBar = titleBar;
    this.statusView = viewStatus;
    this.viewPager = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false here so that inflate returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.act_image_preview, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActImagePreviewBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // id is updated before each lookup so the error path can name the missing view. Example: with
    // viewStatus and viewpager2 both absent, only viewStatus is reported.
    missingId: {
      id = R.id.btnSaveImage;
      AppCompatTextView btnSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveImage == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All four lookups succeeded. The root must be a ConstraintLayout for this cast.
      return new ActImagePreviewBinding((ConstraintLayout) rootView, btnSaveImage, titleBar,
          viewStatus, viewPager);
    }
    // Turns the remaining id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
