/*
 * Binds the act_ai_draw_new_comp layout to typed fields in the same way. inflate builds the view
 * tree from the resource and always passes it to bind. bind looks up seven required children by
 * ID, in a fixed order, and passes them with the root, cast to LinearLayout, to the constructor. A
 * missing child stops bind with a NullPointerException naming the first absent ID, so a binding
 * only exists when all seven views were found.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;

public final class ActAiDrawNewCompBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollView drawCompL;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button reGenPicBtn;

  /**
   * Held as a LinearLayout rather than a Button, matching the view type bind finds under this ID;
   * shareBtn below is typed the same way.
   */
  @NonNull
  public final LinearLayout saveBtn;

  @NonNull
  public final LinearLayout shareBtn;

  @NonNull
  public final TextView tipsStatus;

  @NonNull
  public final TitleView title;

  /**
   * Stores the references without checks; the guarantee that none is null comes from bind.
   */
  public ActAiDrawNewCompBinding(@NonNull LinearLayout rootView, @NonNull ScrollView drawCompL,
      @NonNull ImageView imageView, @NonNull Button reGenPicBtn, @NonNull LinearLayout saveBtn,
      @NonNull LinearLayout shareBtn, @NonNull TextView tipsStatus, @NonNull TitleView title) {
    this.rootView = rootView;
    this.drawCompL = drawCompL;
    this.imageView = imageView;
    this.reGenPicBtn = reGenPicBtn;
    this.saveBtn = saveBtn;
    this.shareBtn = shareBtn;
    this.tipsStatus = tipsStatus;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAiDrawNewCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAiDrawNewCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the layout parameters still come from parent, while bind
    // gets the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.act_ai_draw_new_comp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAiDrawNewCompBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Lookups run in field order, and id tracks the current one so the throw below can name it.
    missingId: {
      id = R.id.drawCompL;
      ScrollView drawCompL = ViewBindings.findChildViewById(rootView, id);
      if (drawCompL == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.reGenPicBtn;
      Button reGenPicBtn = ViewBindings.findChildViewById(rootView, id);
      if (reGenPicBtn == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      LinearLayout saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      LinearLayout shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.tipsStatus;
      TextView tipsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tipsStatus == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; a different root type fails here
      // even when every child was found.
      return new ActAiDrawNewCompBinding((LinearLayout) rootView, drawCompL, imageView, reGenPicBtn,
          saveBtn, shareBtn, tipsStatus, title);
    }
    // Example: with drawCompL and imageView present but reGenPicBtn absent, id is
    // R.id.reGenPicBtn, and getResourceName gives its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
