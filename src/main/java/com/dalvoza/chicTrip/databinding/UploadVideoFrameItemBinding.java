/*
 * Binds a video frame item whose root is itself a MaterialCardView holding a ShapeableImageView.
 * bind looks up only the image by id. The card is the root cast directly, so rootView and
 * frameCard always refer to the same object.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class UploadVideoFrameItemBinding implements DialogViewBinding {
  /**
   * Public, so callers can reach it without getRoot; it is the same instance as frameCard.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView frameCard;

  @NonNull
  public final ShapeableImageView frameImage;

  private UploadVideoFrameItemBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView frameCard,
      @NonNull ShapeableImageView frameImage) {
    this.rootView = rootView;
    this.frameCard = frameCard;
    this.frameImage = frameImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadVideoFrameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadVideoFrameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.upload_video_frame_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadVideoFrameItemBinding bind(@NonNull View rootView) {
    // With one required child there is no labeled block, and the missing-id error is raised inline
    // right after the single lookup.
    int id = R.id.frameImage;
    ShapeableImageView frameImage = ViewBindings.findChildViewById(rootView, id);
    if (frameImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The card is not searched for by id; the root itself is cast, so the layout's root must be a
    // MaterialCardView.
    MaterialCardView frameCard = (MaterialCardView) rootView;
    // The same card is passed for both rootView and frameCard, so changing one field's view means
    // changing the other's too.
    return new UploadVideoFrameItemBinding(frameCard, frameCard, frameImage);
  }
}
