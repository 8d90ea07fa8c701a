/*
 * Binds a LinearLayout row with a TextView genTime, an ImageView and a TextView keyword. bind
 * looks up R.id.g2, R.id.E2 and R.id.F4 in that order and leaves the labeled block as soon as one
 * is null. The thrown message therefore reports only the earliest missing id, even when several
 * are absent. inflate builds the tree from R.layout.e3 and passes it through the same bind.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

public final class ItemPicGenResBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView genTime;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView keyword;

  /**
   * Argument order follows the lookup order in bind.
   */
  public ItemPicGenResBinding(@NonNull LinearLayout rootView, @NonNull TextView genTime,
      @NonNull ImageView imageView, @NonNull TextView keyword) {
    this.rootView = rootView;
    this.genTime = genTime;
    this.imageView = imageView;
    this.keyword = keyword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicGenResBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicGenResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater uses parent only for layout params; attachToParent true then
    // adds the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.e3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicGenResBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.g2;
      TextView genTime = ViewBindings.findChildViewById(rootView, id);
      if (genTime == null) {
        break missingId;
      }

      // Same E2 id as the imageView lookup in ItemMyAiDrawBinding and ItemPicModelBinding.
      id = R.id.E2;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Example: g2 and E2 are found and F4 is missing, so the break leaves id at F4 and the
      // message names it.
      id = R.id.F4;
      TextView keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemPicGenResBinding((LinearLayout) rootView, genTime, imageView, keyword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
