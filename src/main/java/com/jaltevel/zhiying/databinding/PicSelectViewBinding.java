/*
 * Gives typed access to the pic_select_view layout: a RelativeLayout root plus three children
 * looked up by id. The inflate overloads inflate without attaching, optionally add the root to a
 * parent, and then call bind. bind throws with the resource name of the first missing child. The
 * root fills both rootView and layoutPic, so those two fields always refer to one object.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

public final class PicSelectViewBinding implements ViewBinding {
  /**
   * Root of the tree and the value of getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView addPic;

  @NonNull
  public final TextView delPic;

  @NonNull
  public final ImageView imageView;

  /**
   * Not looked up: bind assigns the cast root, so this field is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout layoutPic;

  public PicSelectViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addPic,
      @NonNull TextView delPic, @NonNull ImageView imageView, @NonNull RelativeLayout layoutPic) {
    this.rootView = rootView;
    this.addPic = addPic;
    this.delPic = delPic;
    this.imageView = imageView;
    this.layoutPic = layoutPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes become LayoutParams only when a container
    // later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned View is this layout's root rather than parent.
    View root = inflater.inflate(R.layout.pic_select_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicSelectViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break exits with id set to the lookup that found nothing.
    missingId: {
      id = R.id.add_pic;
      ImageView addPic = ViewBindings.findChildViewById(rootView, id);
      if (addPic == null) {
        break missingId;
      }

      id = R.id.del_pic;
      TextView delPic = ViewBindings.findChildViewById(rootView, id);
      if (delPic == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast comes after the three lookups, so a non-RelativeLayout root throws
      // ClassCastException only once all children were found.
      RelativeLayout layoutPic = (RelativeLayout) rootView;

      return new PicSelectViewBinding((RelativeLayout) rootView, addPic, delPic, imageView,
          layoutPic);
    }
    // getResourceName builds the readable name; an unknown id throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
