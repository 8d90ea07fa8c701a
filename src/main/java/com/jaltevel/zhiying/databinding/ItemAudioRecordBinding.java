/*
 * Holds the R.layout.u2 record row: a download progress widget, a play text view, a card and an
 * expandable text view under a ConstraintLayout root. Both inflate overloads route through bind.
 * bind resolves the four children in order and either constructs the binding or throws naming the
 * first missing id. The constructor copies each resolved view into a final field, so the
 * references stay fixed for the binding's lifetime.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.DownloadProgress;
import com.jaltevel.zhiying.view.ExpandableTextView;

/**
 * ViewBinding implementation for {@code R.layout.u2}.
 */
public final class ItemAudioRecordBinding implements ViewBinding {
  /**
   * Non-Null holder for the root layout view.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Non-Null holder for the download progress view.
   */
  @NonNull
  public final DownloadProgress download;

  /**
   * Non-Null holder for the play button view.
   */
  @NonNull
  public final AppCompatTextView playButton;

  /**
   * Non-Null holder for the card container view.
   */
  @NonNull
  public final CardView card;

  /**
   * Non-Null holder for the expandable content text view.
   */
  @NonNull
  public final ExpandableTextView content;

  /**
   * Fields receive the arguments in the order bind passes them, without null checks of their own.
   */
  public ItemAudioRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull DownloadProgress btnDownload, @NonNull AppCompatTextView btnPlay,
      @NonNull CardView cardView, @NonNull ExpandableTextView tvContent) {
    root = rootView;
    download = btnDownload;
    playButton = btnPlay;
    card = cardView;
    content = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAudioRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view is added explicitly below. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.u2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go download, play, card, content. The first null skips the rest, so later views
      // are not searched once one is missing.
      id = R.id.Z;
      DownloadProgress btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.s0;
      AppCompatTextView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      // R.id.d1 is also used by the p2 record binding. The lookup searches under this rootView, so
      // the shared id does not mix the two layouts.
      id = R.id.d1;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.Y8;
      ExpandableTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemAudioRecordBinding((ConstraintLayout) rootView, btnDownload, btnPlay, cardView,
          tvContent);
    }
    // For example, a layout with Z and s0 but no d1 throws with the d1 resource name, and Y8 is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
