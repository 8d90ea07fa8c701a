/*
 * Binds a layout whose LinearLayout root holds a ProgressBar, a TitleView, a plain View and a
 * WebView, each kept in a final field. inflate creates the views and bind collects them in the
 * order progressValue, title, viewStatus, webView. bind stops at the first one that is missing.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;

public final class WebviewActBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressValue;

  @NonNull
  public final TitleView title;

  /**
   * Typed as plain View, so any view carrying this id is accepted.
   */
  @NonNull
  public final View viewStatus;

  @NonNull
  public final WebView webView;

  public WebviewActBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressValue,
      @NonNull TitleView title, @NonNull View viewStatus, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressValue = progressValue;
    this.title = title;
    this.viewStatus = viewStatus;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching manually lets the inflater build layout params from it. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.w4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewActBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.n6;
      ProgressBar progressValue = ViewBindings.findChildViewById(rootView, id);
      if (progressValue == null) {
        break missingId;
      }

      id = R.id.u8;
      // The lookup casts to this program's TitleView class. A view of a different type at this id
      // throws ClassCastException.
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.gd;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      id = R.id.td;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new WebviewActBinding((LinearLayout) rootView, progressValue, title, viewStatus,
          webView);
    }
    // For example, if the other three views are found but the WebView is absent, id is R.id.td and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
