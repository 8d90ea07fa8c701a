/*
 * Inflates or wraps the ai_draw_style_item layout, exposing its root RelativeLayout and a
 * styleName CheckBox. The inflate overloads end in bind, which requires the CheckBox among the
 * root's children and otherwise throws with the missing id's name.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

public final class AiDrawStyleItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns the root to both fields.
   */
  @NonNull
  public final RelativeLayout popupItemGroup;

  @NonNull
  public final CheckBox styleName;

  public AiDrawStyleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout popupItemGroup, @NonNull CheckBox styleName) {
    this.rootView = rootView;
    this.popupItemGroup = popupItemGroup;
    this.styleName = styleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiDrawStyleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiDrawStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_draw_style_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiDrawStyleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before the CheckBox is searched for.
      RelativeLayout popupItemGroup = (RelativeLayout) rootView;

      id = R.id.styleName;
      CheckBox styleName = ViewBindings.findChildViewById(rootView, id);
      if (styleName == null) {
        break missingId;
      }

      return new AiDrawStyleItemBinding((RelativeLayout) rootView, popupItemGroup, styleName);
    }
    // Reached only by the break, with id equal to R.id.styleName, the one required child;
    // getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
