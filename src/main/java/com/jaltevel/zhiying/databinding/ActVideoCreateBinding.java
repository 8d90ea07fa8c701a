/*
 * Binds the views of layout R.layout.p0: a create-same text button, a RecyclerView, a TitleView
 * and a status-bar view, all of them required. inflate builds the tree and passes its root to
 * bind. bind resolves each child by id in a fixed order and either returns a binding holding all
 * four views or throws.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;

public final class ActVideoCreateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCreateSame;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TitleView tvTitle;

  @NonNull
  public final View vwStatusBar;

  public ActVideoCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCreateSame, @NonNull RecyclerView rvVideo,
      @NonNull TitleView tvTitle, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.btnCreateSame = btnCreateSame;
    this.rvVideo = rvVideo;
    this.tvTitle = tvTitle;
    this.vwStatusBar = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVideoCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVideoCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.p0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVideoCreateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in the shared id variable, so breaking out of this labeled
    // block leaves id naming the first view not found. For example, if R.id.W and R.id.x7 resolve
    // but R.id.kb does not, the exception reports the name of R.id.kb.
    missingId: {
      id = R.id.W;
      AppCompatTextView btnCreateSame = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateSame == null) {
        break missingId;
      }

      id = R.id.x7;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.kb;
      TitleView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.gd;
      View vwStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vwStatusBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind only works on a view tree whose root is that
      // type. Any other root fails here with a ClassCastException.
      return new ActVideoCreateBinding((ConstraintLayout) rootView, btnCreateSame, rvVideo, tvTitle,
          vwStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
