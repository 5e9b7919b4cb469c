/*
 * Binds a profile material item layout that has several texts, privacy and icon images, a shaped
 * media image, an action button and a hidden view. Instances come only from bind, either called
 * directly or through inflate. bind requires all nine child views to be present and throws
 * NullPointerException for the first one that is not. Callers then reach each view through the
 * public final fields, which never change after construction.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.button.MaterialButton;

public final class ProfileMaterialItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the view under this id may be of any class without failing a cast in
   * bind.
   */
  @NonNull
  public final View hiddenView;

  @NonNull
  public final TextView poiNameText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView privateIcon;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ShapeableImageView mediaImage;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView messageText;

  /**
   * Receives views that bind has already resolved and checked; it does no checks of its own.
   */
  private ProfileMaterialItemBinding(@NonNull ConstraintLayout rootView, @NonNull View hiddenView, @NonNull TextView poiNameText, @NonNull TextView durationText, @NonNull ImageView privateIcon, @NonNull TextView detailsText, @NonNull ImageView iconImage, @NonNull ShapeableImageView mediaImage, @NonNull MaterialButton actionButton, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.hiddenView = hiddenView;
    this.poiNameText = poiNameText;
    this.durationText = durationText;
    this.privateIcon = privateIcon;
    this.detailsText = detailsText;
    this.iconImage = iconImage;
    this.mediaImage = mediaImage;
    this.actionButton = actionButton;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileMaterialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileMaterialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    // Otherwise the parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.profile_material_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileMaterialItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step overwrites id before it searches, so the error path always reports the view that
      // was just looked for.
      id = R.id.hiddenView;
      View hiddenView = ViewBindings.findChildViewById(rootView, id);
      if (hiddenView == null) {
        break missingId;
      }

      id = R.id.poiNameText;
      TextView poiNameText = ViewBindings.findChildViewById(rootView, id);
      if (poiNameText == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.privateIcon;
      ImageView privateIcon = ViewBindings.findChildViewById(rootView, id);
      if (privateIcon == null) {
        break missingId;
      }

      id = R.id.detailsText;
      TextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.mediaImage;
      // The generic lookup result is cast to ShapeableImageView on assignment. A plain ImageView
      // under this id therefore throws ClassCastException instead of taking the missing-id path.
      ShapeableImageView mediaImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaImage == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The item root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ProfileMaterialItemBinding((ConstraintLayout) rootView, hiddenView, poiNameText, durationText, privateIcon, detailsText, iconImage, mediaImage, actionButton, messageText);
    }
    // Example: with actionButton absent, id equals R.id.actionButton, messageText is never looked
    // up, and the message names actionButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
