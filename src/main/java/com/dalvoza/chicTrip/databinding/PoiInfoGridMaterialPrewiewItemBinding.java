/*
 * Binds poi_info_grid_material_prewiew_item, a ConstraintLayout that combines an image and a
 * StyledPlayerView for playback with owner, like, volume, replay, detail and link controls.
 * inflate builds the tree and passes its root to bind. bind resolves the children in a fixed order
 * and throws at the first missing id. The private constructor is reached only when every lookup
 * succeeds, and the root must be a ConstraintLayout because bind casts it.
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
import com.google.android.material.button.MaterialButton;

public final class PoiInfoGridMaterialPrewiewItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View loadingIndicator;

  @NonNull
  public final MaterialButton detailButton;

  @NonNull
  public final MaterialButton likeButton;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView ownerNameText;

  @NonNull
  public final ConstraintLayout volumeLayout;

  @NonNull
  public final ImageView volumeIcon;

  @NonNull
  public final MaterialButton replayButton;

  @NonNull
  public final ImageView materialImage;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView fansCountText;

  @NonNull
  public final MaterialButton linkButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Arguments follow the same order as the lookups in bind, and the constructor only stores them.
   */
  private PoiInfoGridMaterialPrewiewItemBinding(@NonNull ConstraintLayout rootView, @NonNull View loadingIndicator, @NonNull MaterialButton detailButton, @NonNull MaterialButton likeButton, @NonNull ImageView avatarImage, @NonNull TextView ownerNameText, @NonNull ConstraintLayout volumeLayout, @NonNull ImageView volumeIcon, @NonNull MaterialButton replayButton, @NonNull ImageView materialImage, @NonNull StyledPlayerView playerView, @NonNull TextView durationText, @NonNull TextView fansCountText, @NonNull MaterialButton linkButton, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.detailButton = detailButton;
    this.likeButton = likeButton;
    this.avatarImage = avatarImage;
    this.ownerNameText = ownerNameText;
    this.volumeLayout = volumeLayout;
    this.volumeIcon = volumeIcon;
    this.replayButton = replayButton;
    this.materialImage = materialImage;
    this.playerView = playerView;
    this.durationText = durationText;
    this.fansCountText = fansCountText;
    this.linkButton = linkButton;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiInfoGridMaterialPrewiewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiInfoGridMaterialPrewiewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never attaches during inflation. A parent only shapes layout params, and attachToParent true
    // adds the root afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.poi_info_grid_material_prewiew_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiInfoGridMaterialPrewiewItemBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it holds the first missing id in this
    // order.
    int id;
    missingId: {
      id = R.id.loadingIndicator;
      View loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // The resource ids detail_button, like_button, avatar_image, owner_name_text, volume_layout
      // and link_button are snake_case while their fields are camelCase. Search the layout by
      // these ids, not by the field names.
      id = R.id.detail_button;
      MaterialButton detailButton = ViewBindings.findChildViewById(rootView, id);
      if (detailButton == null) {
        break missingId;
      }

      // If this id is absent, the exception text ends in id/like_button, the resource id form, not
      // likeButton.
      id = R.id.like_button;
      MaterialButton likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.owner_name_text;
      TextView ownerNameText = ViewBindings.findChildViewById(rootView, id);
      if (ownerNameText == null) {
        break missingId;
      }

      id = R.id.volume_layout;
      ConstraintLayout volumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (volumeLayout == null) {
        break missingId;
      }

      id = R.id.volumeIcon;
      ImageView volumeIcon = ViewBindings.findChildViewById(rootView, id);
      if (volumeIcon == null) {
        break missingId;
      }

      id = R.id.replayButton;
      MaterialButton replayButton = ViewBindings.findChildViewById(rootView, id);
      if (replayButton == null) {
        break missingId;
      }

      id = R.id.materialImage;
      ImageView materialImage = ViewBindings.findChildViewById(rootView, id);
      if (materialImage == null) {
        break missingId;
      }

      id = R.id.playerView;
      // The result is cast to StyledPlayerView at this assignment, so a different view class under
      // this id throws ClassCastException here.
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.fansCountText;
      TextView fansCountText = ViewBindings.findChildViewById(rootView, id);
      if (fansCountText == null) {
        break missingId;
      }

      id = R.id.link_button;
      // Uses the snake_case id link_button, while the neighbouring fansCountText and contentLayout
      // ids are camelCase.
      MaterialButton linkButton = ViewBindings.findChildViewById(rootView, id);
      if (linkButton == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // All fourteen children were found. The root cast here throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new PoiInfoGridMaterialPrewiewItemBinding((ConstraintLayout) rootView, loadingIndicator, detailButton, likeButton, avatarImage, ownerNameText, volumeLayout, volumeIcon, replayButton, materialImage, playerView, durationText, fansCountText, linkButton, contentLayout);
    }
    // Reached only through a break. getResourceName turns the failing id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
