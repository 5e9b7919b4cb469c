/*
 * Inflates custom_poi_marker_info_window_view with no parent and keeps its root and two text
 * views, so callers reach them without further lookups. inflate checks location_image,
 * marker_card_view, primary_text and secondary_text in that order. It stops at the first one that
 * is absent and puts that view's resource name into a NullPointerException. The image and the card
 * must exist for inflation to succeed, though neither is stored.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.dalvoza.chicTrip.R;

public final class CustomPoiMarkerInfoWindowViewBinding implements DialogViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialTextView primaryText;

  @NonNull
  public final MaterialTextView secondaryText;

  /**
   * contentLayout and rootView are separate parameters, but inflate passes the same view for both.
   */
  public CustomPoiMarkerInfoWindowViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull MaterialTextView primaryText,
      @NonNull MaterialTextView secondaryText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPoiMarkerInfoWindowViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root takes no layout params from a container and is attached to
    // nothing.
    View rootView = inflater.inflate(R.layout.custom_poi_marker_info_window_view, null, false);
    // id is set only just before a break, so it always holds the missing view's resource id when
    // the code after the block reads it.
    int id;
    missingId: {
      ShapeableImageView locationImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.location_image);
      if (locationImage == null) {
        id = R.id.location_image;
        break missingId;
      }

      MaterialCardView markerCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.marker_card_view);
      if (markerCardView == null) {
        id = R.id.marker_card_view;
        break missingId;
      }

      // The root itself serves as the content layout. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      MaterialTextView primaryText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.primary_text);
      if (primaryText == null) {
        id = R.id.primary_text;
        break missingId;
      }

      MaterialTextView secondaryText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.secondary_text);
      if (secondaryText == null) {
        id = R.id.secondary_text;
        break missingId;
      }

      return new CustomPoiMarkerInfoWindowViewBinding(contentLayout, contentLayout, primaryText, secondaryText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
