/*
 * Binds a LinearLayout row holding a TextView createTime and an ImageView. inflate builds the tree
 * from R.layout.a3 and delegates to bind. bind finds createTime (R.id.w1) and then imageView
 * (R.id.E2). It fails with a NullPointerException naming the first absent id. getRoot returns the
 * root as a LinearLayout rather than a plain View.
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

public final class ItemMyAiDrawBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final ImageView imageView;

  public ItemMyAiDrawBinding(@NonNull LinearLayout rootView, @NonNull TextView createTime,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAiDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAiDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps layout params matched to parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.a3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAiDrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.w1;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      // The same R.id.E2 lookup fills imageView in ItemPicGenResBinding and ItemPicModelBinding.
      id = R.id.E2;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root, otherwise ClassCastException.
      return new ItemMyAiDrawBinding((LinearLayout) rootView, createTime, imageView);
    }
    // Reached only by break; id then holds w1 or E2, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
