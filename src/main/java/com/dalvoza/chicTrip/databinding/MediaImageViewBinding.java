/*
 * Binds the media_image_view layout into a parent the caller supplies. inflate adds the layout's
 * views straight into that parent, and the parent itself becomes the binding's root. bind then
 * finds the image, the time label, the cover and the card by ID below that root, and fails at the
 * first one that is absent. Because the root is typed as a plain View, no cast is made on it.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.card.MaterialCardView;

public final class MediaImageViewBinding implements DialogViewBinding {
  /**
   * Typed as View because it is whatever view bind was given; after inflate, that view is the
   * caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final View coverView;

  @NonNull
  public final MaterialCardView cardView;

  private MediaImageViewBinding(@NonNull View rootView, @NonNull ImageView imageView, @NonNull TextView timeTextView, @NonNull View coverView, @NonNull MaterialCardView cardView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.timeTextView = timeTextView;
    this.coverView = coverView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaImageViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument form attaches the inflated views to parent, so bind(parent) finds them as
    // its descendants. This class offers no detached variant.
    inflater.inflate(R.layout.media_image_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MediaImageViewBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id names the first missing view. For example, with imageView and timeTextView
    // present but coverView absent, the exception names id/coverView and cardView is never looked
    // up.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.coverView;
      View coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      return new MediaImageViewBinding(rootView, imageView, timeTextView, coverView, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
