/*
 * Binds the material_media_controls_view layout, whose views are inflated straight into a caller's
 * container rather than under a root of their own. inflate adds them to parent and then has bind
 * search parent for seven ids, so the resulting holder's root is that parent. A missing id ends
 * bind with a NullPointerException naming it.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class MaterialMediaControlsViewBinding implements DialogViewBinding {
  /**
   * The view passed to bind, typed as plain View; for holders made by inflate it is the parent the
   * controls were added to.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton playButton;

  @NonNull
  public final MaterialButton soundButton;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageView ivPlayOrPause;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final TextView tvTotalLength;

  @NonNull
  public final TextView tvCurrentTime;

  private MaterialMediaControlsViewBinding(@NonNull View rootView, @NonNull MaterialButton playButton, @NonNull MaterialButton soundButton, @NonNull SeekBar seekBar, @NonNull ImageView ivPlayOrPause, @NonNull ImageView ivVolume, @NonNull TextView tvTotalLength, @NonNull TextView tvCurrentTime) {
    this.rootView = rootView;
    this.playButton = playButton;
    this.soundButton = soundButton;
    this.seekBar = seekBar;
    this.ivPlayOrPause = ivPlayOrPause;
    this.ivVolume = ivVolume;
    this.tvTotalLength = tvTotalLength;
    this.tvCurrentTime = tvCurrentTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only a two-argument form exists because the content must go into an existing parent. There is
   * no attachToParent flag because inflating always attaches.
   */
  @NonNull
  public static MaterialMediaControlsViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // An explicit check, so a null parent fails here with the message "parent" instead of inside
    // the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.material_media_controls_view, parent);
    // bind gets parent, not the inflated content, so lookups cover every child of parent; another
    // view in parent with one of these ids could be matched instead.
    return bind(parent);
  }

  @NonNull
  public static MaterialMediaControlsViewBinding bind(@NonNull View rootView) {
    // After a break, id holds the first id not found. For example, if ivVolume is absent, the
    // tvTotalLength and tvCurrentTime lookups are skipped and the message names ivVolume.
    int id;
    missingId: {
      id = R.id.playButton;
      MaterialButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.soundButton;
      MaterialButton soundButton = ViewBindings.findChildViewById(rootView, id);
      if (soundButton == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.ivPlayOrPause;
      ImageView ivPlayOrPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayOrPause == null) {
        break missingId;
      }

      id = R.id.ivVolume;
      ImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      id = R.id.tvTotalLength;
      TextView tvTotalLength = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLength == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      // No cast: rootView is kept as the View it was given.
      return new MaterialMediaControlsViewBinding(rootView, playButton, soundButton, seekBar, ivPlayOrPause, ivVolume, tvTotalLength, tvCurrentTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
