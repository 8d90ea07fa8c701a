/*
 * Binds the act_cservice layout, a LinearLayout root with the copy_qq, copy_wx, qq_txt and wx_txt
 * text views, the qr_code image view and the title view. inflate creates the tree and sends its
 * root to bind. bind resolves the six ids in the order of its fields and throws, naming the first
 * absent id, instead of returning a binding with a null field.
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
import com.jaltevel.zhiying.view.TitleView;

public final class ActCserviceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView copyQqText;

  @NonNull
  public final TextView copyWxText;

  @NonNull
  public final TextView qqText;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView wxText;

  /**
   * Stores the views as given; only bind checks that they exist, so direct callers of this
   * constructor must pass non-null views themselves.
   */
  public ActCserviceBinding(@NonNull LinearLayout rootView, @NonNull TextView copyQqText,
      @NonNull TextView copyWxText, @NonNull TextView qqText, @NonNull ImageView qrCode,
      @NonNull TitleView title, @NonNull TextView wxText) {
    this.rootView = rootView;
    this.copyQqText = copyQqText;
    this.copyWxText = copyWxText;
    this.qqText = qqText;
    this.qrCode = qrCode;
    this.title = title;
    this.wxText = wxText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCserviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides only layout params; attaching is done by addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.act_cservice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCserviceBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report it.
    int id;
    // The first null ends the search: copy_qq and copy_wx found but qq_txt missing reports
    // R.id.qq_txt and skips the last three lookups.
    missingId: {
      id = R.id.copy_qq;
      TextView copyQqText = ViewBindings.findChildViewById(rootView, id);
      if (copyQqText == null) {
        break missingId;
      }

      id = R.id.copy_wx;
      TextView copyWxText = ViewBindings.findChildViewById(rootView, id);
      if (copyWxText == null) {
        break missingId;
      }

      id = R.id.qq_txt;
      TextView qqText = ViewBindings.findChildViewById(rootView, id);
      if (qqText == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wx_txt;
      TextView wxText = ViewBindings.findChildViewById(rootView, id);
      if (wxText == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and throws ClassCastException otherwise.
      return new ActCserviceBinding((LinearLayout) rootView, copyQqText, copyWxText, qqText, qrCode,
          title, wxText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
