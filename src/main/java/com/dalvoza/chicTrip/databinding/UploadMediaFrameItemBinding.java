/*
 * Binds a frame item layout with an indicator view, a Material card and an image view to typed
 * fields. inflate creates the tree from R.layout.upload_media_frame_item and passes its root to
 * bind. bind finds the three children by id beneath that root and throws if any is absent.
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
import com.google.android.material.card.MaterialCardView;

public final class UploadMediaFrameItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View indicator;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView imageView;

  private UploadMediaFrameItemBinding(@NonNull ConstraintLayout rootView, @NonNull View indicator, @NonNull MaterialCardView card, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.card = card;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadMediaFrameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadMediaFrameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here. The root is added to the parent separately below, and only when
    // requested.
    View root = inflater.inflate(R.layout.upload_media_frame_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadMediaFrameItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order indicator, card, imageView, so when several are missing the message
    // names the earliest of them, and id is always the one that failed.
    missingId: {
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. A layout with any other root type fails this cast
      // even though all three children were found.
      return new UploadMediaFrameItemBinding((ConstraintLayout) rootView, indicator, card, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
