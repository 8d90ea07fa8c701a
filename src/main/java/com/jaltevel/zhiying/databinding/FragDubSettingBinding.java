/*
 * Binds the speed and volume seek-bar layout to typed fields so callers can avoid repeated id
 * lookups. Callers either use one of the two inflate methods, which both end in bind, or pass an
 * already inflated root to bind directly. bind fetches six required child views by id and passes
 * them, with the root, to the constructor, so an instance exists only when every one was found. A
 * missing view stops the lookup and throws an exception instead.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

public final class FragDubSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSeekBar sbSpeed;

  @NonNull
  public final AppCompatSeekBar sbVolume;

  @NonNull
  public final TextView tvMaxSpeed;

  @NonNull
  public final TextView tvMaxVolume;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvVolume;

  public FragDubSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSeekBar sbSpeed, @NonNull AppCompatSeekBar sbVolume,
      @NonNull TextView tvMaxSpeed, @NonNull TextView tvMaxVolume, @NonNull TextView tvSpeed,
      @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.sbSpeed = sbSpeed;
    this.sbVolume = sbVolume;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvMaxVolume = tvMaxVolume;
    this.tvSpeed = tvSpeed;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDubSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDubSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the parent only supplies layout
    // params and the add happens explicitly below; passing attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.frag_dub_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDubSettingBinding bind(@NonNull View rootView) {
    int id;
    // The block is left by break at the first missing view, and id still holds that view's id, so
    // the message below names it; for example, a layout without sbVolume reports the sbVolume
    // resource name.
    missingId: {
      id = R.id.sbSpeed;
      AppCompatSeekBar sbSpeed = ViewBindings.findChildViewById(rootView, id);
      if (sbSpeed == null) {
        break missingId;
      }

      id = R.id.sbVolume;
      AppCompatSeekBar sbVolume = ViewBindings.findChildViewById(rootView, id);
      if (sbVolume == null) {
        break missingId;
      }

      id = R.id.tvMaxSpeed;
      TextView tvMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeed == null) {
        break missingId;
      }

      id = R.id.tvMaxVolume;
      TextView tvMaxVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxVolume == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvVolume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after all six lookups have succeeded.
      return new FragDubSettingBinding((ConstraintLayout) rootView, sbSpeed, sbVolume, tvMaxSpeed,
          tvMaxVolume, tvSpeed, tvVolume);
    }
    // This line is reached only through a break; the numeric id becomes a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
