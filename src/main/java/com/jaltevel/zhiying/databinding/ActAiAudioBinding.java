/*
 * View binding for a ConstraintLayout-rooted layout holding a text input, a voice play control, a
 * video player, a circular avatar and two visibility groups. inflate builds the tree, bind
 * resolves all twenty-two required children by id in declaration order, and the constructor stores
 * them as final fields. A missing child stops bind at the first absent id and throws with its
 * resource name, so every returned binding is complete; getRoot returns the ConstraintLayout for
 * use as a content view.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActAiAudioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Barrier sits beside whichever of its referenced views extends farthest, letting other views
   * align to a varying edge.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView btnCreateAgain;

  @NonNull
  public final TextView btnCreateDub;

  /**
   * Typed as plain View, so callers get only View methods here without a cast.
   */
  @NonNull
  public final View btnPlayVoice;

  @NonNull
  public final TextView btnToAudioList;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final CircleImageView ivDubAvatar;

  @NonNull
  public final ImageView ivPlayState;

  /**
   * JzvdStd is the standard video player view from the cn.jzvd library.
   */
  @NonNull
  public final JzvdStd jzvdStd;

  /**
   * Each of the two groups toggles visibility of all its referenced views at once.
   */
  @NonNull
  public final Group settingGroup;

  @NonNull
  public final Group sucGroup;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvContentLength;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvSetting;

  /**
   * Typed as AppCompatTextView unlike the other text views, so the layout view with this id must
   * be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvTextNumTips;

  @NonNull
  public final TextView tvTryPlay;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewStatus;

  @NonNull
  public final View viewTopBg;

  /**
   * Arguments are positional and many share the TextView type, so a reordered call still compiles
   * but binds the wrong views; bind must match this order.
   */
  public ActAiAudioBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView btnCreateAgain, @NonNull TextView btnCreateDub,
      @NonNull View btnPlayVoice, @NonNull TextView btnToAudioList,
      @NonNull AppCompatEditText etContent, @NonNull FrameLayout flContent,
      @NonNull CircleImageView ivDubAvatar, @NonNull ImageView ivPlayState, @NonNull JzvdStd jzvdStd,
      @NonNull Group settingGroup, @NonNull Group sucGroup, @NonNull TitleView titleBar,
      @NonNull TextView tvClass, @NonNull TextView tvContentLength, @NonNull TextView tvRole,
      @NonNull TextView tvSetting, @NonNull AppCompatTextView tvTextNumTips,
      @NonNull TextView tvTryPlay, @NonNull View viewDivider, @NonNull View viewStatus,
      @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnCreateAgain = btnCreateAgain;
    this.btnCreateDub = btnCreateDub;
    this.btnPlayVoice = btnPlayVoice;
    this.btnToAudioList = btnToAudioList;
    this.etContent = etContent;
    this.flContent = flContent;
    this.ivDubAvatar = ivDubAvatar;
    this.ivPlayState = ivPlayState;
    this.jzvdStd = jzvdStd;
    this.settingGroup = settingGroup;
    this.sucGroup = sucGroup;
    this.titleBar = titleBar;
    this.tvClass = tvClass;
    this.tvContentLength = tvContentLength;
    this.tvRole = tvRole;
    this.tvSetting = tvSetting;
    this.tvTextNumTips = tvTextNumTips;
    this.tvTryPlay = tvTryPlay;
    this.viewDivider = viewDivider;
    this.viewStatus = viewStatus;
    this.viewTopBg = viewTopBg;
  }

  /**
   * Returns the same ConstraintLayout that bind cast from the inflated view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAiAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so nothing is attached and root layout params come
    // from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAiAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root stays the layout's top view; attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAiAudioBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here, leaving id at the missing child for the error message.
    missingId: {
      // Lookup order sets which missing id gets reported when several are absent; only the first
      // is named.
      id = R.id.t;
      // The result type is inferred from the variable, so a view with this id but another class
      // fails with ClassCastException.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.U;
      TextView btnCreateAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAgain == null) {
        break missingId;
      }

      id = R.id.V;
      TextView btnCreateDub = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateDub == null) {
        break missingId;
      }

      id = R.id.t0;
      View btnPlayVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayVoice == null) {
        break missingId;
      }

      id = R.id.M0;
      TextView btnToAudioList = ViewBindings.findChildViewById(rootView, id);
      if (btnToAudioList == null) {
        break missingId;
      }

      id = R.id.H1;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.V1;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.l3;
      // CircleImageView from the hdodenhof library draws its image clipped to a circle.
      CircleImageView ivDubAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDubAvatar == null) {
        break missingId;
      }

      id = R.id.K3;
      ImageView ivPlayState = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayState == null) {
        break missingId;
      }

      id = R.id.C4;
      JzvdStd jzvdStd = ViewBindings.findChildViewById(rootView, id);
      if (jzvdStd == null) {
        break missingId;
      }

      id = R.id.R7;
      Group settingGroup = ViewBindings.findChildViewById(rootView, id);
      if (settingGroup == null) {
        break missingId;
      }

      id = R.id.i8;
      Group sucGroup = ViewBindings.findChildViewById(rootView, id);
      if (sucGroup == null) {
        break missingId;
      }

      // The same id is used for the title bar in the add-remark layout; the lookup only searches
      // this rootView, so the shared id does not clash.
      id = R.id.v8;
      TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.S8;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.Z8;
      TextView tvContentLength = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLength == null) {
        break missingId;
      }

      id = R.id.Ea;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.Ra;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.cb;
      AppCompatTextView tvTextNumTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNumTips == null) {
        break missingId;
      }

      id = R.id.pb;
      TextView tvTryPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvTryPlay == null) {
        break missingId;
      }

      id = R.id.zc;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // viewStatus likewise shares its id with the add-remark and chat layouts.
      id = R.id.gd;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      id = R.id.ld;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout top view; argument order follows the constructor
      // exactly.
      return new ActAiAudioBinding((ConstraintLayout) rootView, barrier, btnCreateAgain,
          btnCreateDub, btnPlayVoice, btnToAudioList, etContent, flContent, ivDubAvatar, ivPlayState,
          jzvdStd, settingGroup, sucGroup, titleBar, tvClass, tvContentLength, tvRole, tvSetting,
          tvTextNumTips, tvTryPlay, viewDivider, viewStatus, viewTopBg);
    }
    // Reached only through a break, with id naming the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
