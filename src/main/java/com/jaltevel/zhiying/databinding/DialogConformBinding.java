/*
 * Holds typed references to the dialog_conform layout: a title, a message and positive and
 * negative buttons under a LinearLayout root. inflate builds the tree and bind resolves four
 * children by id. The root is exposed twice, as rootView_ (returned by getRoot) and as rootView,
 * and bind passes the same object into both, so code may use either field for the root.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

public final class DialogConformBinding implements ViewBinding {
  /**
   * getRoot returns this field; it is the same LinearLayout instance as rootView below.
   */
  @NonNull
  public final LinearLayout rootView_;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  /**
   * Set from the cast root inside bind, so it is identical to rootView_ and not a separate child
   * view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * The root is taken twice, as the first and fifth parameters; callers should pass the same
   * LinearLayout for both to keep the two root fields in agreement.
   */
  public DialogConformBinding(@NonNull final LinearLayout rootView_,
      @NonNull final TextView message, @NonNull final Button negativeButton,
      @NonNull final Button positiveButton, @NonNull final LinearLayout rootView,
      @NonNull final TextView title) {
    this.rootView_ = rootView_;
    this.message = message;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Lookups run in the order message, negative_button, positive_button, title, each storing id
   * first so a failed lookup leaves its own id for the error. The root cast sits between the
   * button checks and the title lookup, so a missing message or button is reported before any root
   * type problem appears.
   */
  @NonNull
  public static DialogConformBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.message;
      final TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.negative_button;
      final Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      final Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // The root is cast here instead of being looked up, so it is never null-checked or reported
      // as a missing view; a root that is not a LinearLayout throws ClassCastException.
      final LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.title;
      final TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogConformBinding((LinearLayout) rootView, message, negativeButton,
          positiveButton, rootView_, title);
    }
    // Only a break reaches this point; the id left by the last lookup is turned into a name such
    // as package:id/title for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogConformBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConformBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The layout is inflated unattached so that a given parent contributes only layout params.
    // attachToParent true requires a non-null parent for addView.
    final View root = inflater.inflate(R.layout.dialog_conform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
