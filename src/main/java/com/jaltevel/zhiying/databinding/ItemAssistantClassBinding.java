/*
 * Binds the R.layout.t2 item, a ConstraintLayout root holding one TextView that is looked up by
 * id. Callers inflate through one of the inflate overloads or pass an existing view to bind. Every
 * path ends in bind, which returns a holder when the TextView exists and throws otherwise.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

/**
 * ViewBinding implementation for {@code R.layout.t2}.
 */
public final class ItemAssistantClassBinding implements ViewBinding {
  /**
   * Non-Null holder for the layout view.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Non-Null holder for the assistant class title view.
   */
  @NonNull
  public final TextView className;

  public ItemAssistantClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvClass) {
    root = rootView;
    className = tvClass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAssistantClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssistantClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent of true needs a non-null parent, because addView is called on it.
    // Otherwise the view is returned unattached.
    View root = inflater.inflate(R.layout.t2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssistantClassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // S8 is the only required child, so it is also the only id the error message can name.
      id = R.id.S8;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemAssistantClassBinding((ConstraintLayout) rootView, tvClass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
