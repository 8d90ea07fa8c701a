/*
 * Holds the views of the R.layout.r2 item: a text view used as a button, a rounded image, title
 * and description texts and a background View, all under a ConstraintLayout root. Inflating
 * through either inflate overload and binding an existing view both end in bind. bind checks the
 * five children in order and constructs the binding only when every one is present. The fields are
 * final, so the references set in the constructor stay in use for the binding's lifetime.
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

import com.jaltevel.zhiying.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * ViewBinding implementation for {@code R.layout.r2}.
 */
public final class ItemAiSpecialEffectsBinding implements ViewBinding {
  /**
   * Non-Null holder for the root layout view.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Non-Null holder for the next button view.
   */
  @NonNull
  public final AppCompatTextView nextButton;

  /**
   * Non-Null holder for the gif image view.
   */
  @NonNull
  public final RoundedImageView gifImage;

  /**
   * Non-Null holder for the image description text view.
   */
  @NonNull
  public final AppCompatTextView imageDesc;

  /**
   * Non-Null holder for the image title text view.
   */
  @NonNull
  public final AppCompatTextView imageTitle;

  /**
   * Non-Null holder for the bottom background view.
   */
  @NonNull
  public final View bottomBg;

  /**
   * Three parameters are AppCompatTextView. A call that swaps the button, description or title
   * still compiles but puts the views in the wrong fields, so the order must match the call in
   * bind.
   */
  public ItemAiSpecialEffectsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnToNext, @NonNull RoundedImageView ivGif,
      @NonNull AppCompatTextView tvImageDesc, @NonNull AppCompatTextView tvImageTitle,
      @NonNull View vBottomBg) {
    root = rootView;
    nextButton = btnToNext;
    gifImage = ivGif;
    imageDesc = tvImageDesc;
    imageTitle = tvImageTitle;
    bottomBg = vBottomBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAiSpecialEffectsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent, so it stays detached and its layout attributes get no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiSpecialEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent of true requires a non-null parent, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.r2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiSpecialEffectsBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before every lookup, so the failure path reports the first child found
    // missing rather than a fixed id.
    missingId: {
      id = R.id.N0;
      AppCompatTextView btnToNext = ViewBindings.findChildViewById(rootView, id);
      if (btnToNext == null) {
        break missingId;
      }

      id = R.id.s3;
      // findChildViewById is generic and is typed by this assignment, so a view of another class
      // under s3 fails with ClassCastException rather than with the missing-view error.
      RoundedImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.I9;
      AppCompatTextView tvImageDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvImageDesc == null) {
        break missingId;
      }

      id = R.id.K9;
      AppCompatTextView tvImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImageTitle == null) {
        break missingId;
      }

      id = R.id.tc;
      View vBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBg == null) {
        break missingId;
      }

      return new ItemAiSpecialEffectsBinding((ConstraintLayout) rootView, btnToNext, ivGif,
          tvImageDesc, tvImageTitle, vBottomBg);
    }
    // For example, if N0 and s3 are found but I9 is not, id equals R.id.I9 and the message is the
    // prefix followed by that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
