/*
 * Binds the home_poi_grid_item layout: an image, title and info texts, a duration label, a mask
 * view and an ExoPlayer StyledPlayerView, under a ConstraintLayout root. The one-argument inflate,
 * the two-argument inflate and a all end in the three-argument inflate with attaching off. That
 * overload inflates the layout and hands its root to bind. bind resolves the seven ids in order
 * and throws on the first one missing, so a returned binding has every field set.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class HomePoiGridItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView poiImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final View maskView;

  /**
   * A StyledPlayerView from ExoPlayer's UI library; the binding only holds the reference and does
   * not set up a player.
   */
  @NonNull
  public final StyledPlayerView playerView;

  private HomePoiGridItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView poiImageView, @NonNull TextView titleTextView, @NonNull ImageView iconImageView, @NonNull TextView infoTextView, @NonNull TextView durationTextView, @NonNull View maskView, @NonNull StyledPlayerView playerView) {
    this.rootView = rootView;
    this.poiImageView = poiImageView;
    this.titleTextView = titleTextView;
    this.iconImageView = iconImageView;
    this.infoTextView = infoTextView;
    this.durationTextView = durationTextView;
    this.maskView = maskView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePoiGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only for LayoutParams and never attaches, so the caller adds the root itself
   * later.
   */
  @NonNull
  public static HomePoiGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  /**
   * Same behaviour as the two-argument inflate: both forward to the three-argument overload with
   * attaching off.
   */
  @NonNull
  public static HomePoiGridItemBinding a(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static HomePoiGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root rather than parent, which bind
    // needs. Attaching, when requested, happens on the next line.
    View root = inflater.inflate(R.layout.home_poi_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePoiGridItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.poiImageView;
      ImageView poiImageView = ViewBindings.findChildViewById(rootView, id);
      if (poiImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.durationTextView;
      TextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.maskView;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.playerView;
      // Looked up last, so a layout lacking playerView fails only after the six earlier views were
      // found, and the message names playerView.
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the inflated root is not a ConstraintLayout.
      return new HomePoiGridItemBinding((ConstraintLayout) rootView, poiImageView, titleTextView, iconImageView, infoTextView, durationTextView, maskView, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
