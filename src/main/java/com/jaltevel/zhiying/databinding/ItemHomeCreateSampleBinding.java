/*
 * Holds direct references to the item_home_create_sample layout's ConstraintLayout root and its
 * four child views, so callers reach them without repeated lookups. Both inflate overloads build
 * the view tree and pass its root to bind. bind can also be called on its own for a view inflated
 * elsewhere. bind finds each child by id and stores them in one instance whose fields never
 * change. A missing child, or a root that is not a ConstraintLayout, makes bind throw, so a
 * binding never holds a null or mistyped field.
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

public final class ItemHomeCreateSampleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCopy;

  @NonNull
  public final AppCompatTextView tvSample;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBottom;

  public ItemHomeCreateSampleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCopy, @NonNull AppCompatTextView tvSample,
      @NonNull View viewBg, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.tvSample = tvSample;
    this.viewBg = viewBg;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCreateSampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCreateSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params here. Attaching is done
    // separately below, which means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_create_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCreateSampleBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id.
    int id;
    // Each lookup sets id before it searches, so when a break leaves the block, id still names the
    // view that was not found. For example, if btnCopy exists but tvSample does not, id is
    // R.id.tvSample. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.btnCopy;
      AppCompatTextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.tvSample;
      AppCompatTextView tvSample = ViewBindings.findChildViewById(rootView, id);
      if (tvSample == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new ItemHomeCreateSampleBinding((ConstraintLayout) rootView, btnCopy, tvSample,
          viewBg, viewBottom);
    }
    // Turns the numeric id into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
