/*
 * Inflates or wraps the ai_draw_resolution_item layout and exposes its root RelativeLayout and its
 * name TextView as typed fields. Both inflate overloads end in bind, which looks up the one
 * required child and either builds the binding or throws a NullPointerException naming the missing
 * view.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

public final class AiDrawResolutionItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout popupItemGroup;

  public AiDrawResolutionItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView name,
      @NonNull RelativeLayout popupItemGroup) {
    this.rootView = rootView;
    this.name = name;
    this.popupItemGroup = popupItemGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiDrawResolutionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiDrawResolutionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the inflater use parent only for layout parameters; attaching
    // happens below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.ai_draw_resolution_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiDrawResolutionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      RelativeLayout popupItemGroup = (RelativeLayout) rootView;

      return new AiDrawResolutionItemBinding((RelativeLayout) rootView, name, popupItemGroup);
    }
    // Reached only through the break, with id still holding R.id.name, so that id's resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
