/*
 * Binds the act_create_complete layout, whose LinearLayout root holds chat_view, test1, test2 and
 * title children. inflate builds the tree and passes its root to bind, which fetches each child by
 * id in turn. It either returns a binding with every field non-null or throws, naming the first id
 * it could not find.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.ChatView;
import com.jaltevel.zhiying.view.TitleView;

public final class ActCreateCompleteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ChatView chatView;

  /**
   * Refers to the same view as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final Button test1;

  @NonNull
  public final Button test2;

  @NonNull
  public final TitleView title;

  public ActCreateCompleteBinding(@NonNull LinearLayout rootView, @NonNull ChatView chatView,
      @NonNull LinearLayout layout, @NonNull Button test1, @NonNull Button test2,
      @NonNull TitleView title) {
    this.rootView = rootView;
    this.chatView = chatView;
    this.layout = layout;
    this.test1 = test1;
    this.test2 = test2;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCreateCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCreateCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the explicit addView below means attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.act_create_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCreateCompleteBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report it.
    int id;
    // With test1 missing, the break leaves id at R.id.test1, the message reports that resource,
    // and test2 and title are never searched.
    missingId: {
      id = R.id.chat_view;
      ChatView chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is the layout field; this cast fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.test1;
      Button test1 = ViewBindings.findChildViewById(rootView, id);
      if (test1 == null) {
        break missingId;
      }

      id = R.id.test2;
      Button test2 = ViewBindings.findChildViewById(rootView, id);
      if (test2 == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActCreateCompleteBinding((LinearLayout) rootView, chatView, layout, test1, test2,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
