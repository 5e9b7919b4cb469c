/*
 * Binds the poi_info_write_comment_media_item layout: a ShapeableImageView mediaImage and an
 * ImageView removeImage in a ConstraintLayout root. Every instance is created through bind. bind
 * checks both ids and throws with the absent id's resource name before any binding is built.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class PoiInfoWriteCommentMediaItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Material ShapeableImageView, which supports shape appearance settings; the binding only
   * holds the reference.
   */
  @NonNull
  public final ShapeableImageView mediaImage;

  @NonNull
  public final ImageView removeImage;

  private PoiInfoWriteCommentMediaItemBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView mediaImage, @NonNull ImageView removeImage) {
    this.rootView = rootView;
    this.mediaImage = mediaImage;
    this.removeImage = removeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiInfoWriteCommentMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiInfoWriteCommentMediaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.poi_info_write_comment_media_item, parent, false);
    if (attachToParent) {
      // Attachment is opt-in: the root goes into parent only when attachToParent is true, and
      // parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiInfoWriteCommentMediaItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mediaImage;
      ShapeableImageView mediaImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaImage == null) {
        break missingId;
      }

      // Reached only if mediaImage was found; otherwise the block was already left with id set to
      // R.id.mediaImage.
      id = R.id.removeImage;
      ImageView removeImage = ViewBindings.findChildViewById(rootView, id);
      if (removeImage == null) {
        break missingId;
      }

      return new PoiInfoWriteCommentMediaItemBinding((ConstraintLayout) rootView, mediaImage, removeImage);
    }
    // Converts the failing id into a resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
