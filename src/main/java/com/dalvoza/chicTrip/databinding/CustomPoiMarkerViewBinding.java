/*
 * Inflates custom_poi_marker_view without a parent and keeps only its ConstraintLayout root.
 * inflate requires marker_image and throws a NullPointerException naming it when it is absent.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.dalvoza.chicTrip.R;

public final class CustomPoiMarkerViewBinding implements DialogViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public CustomPoiMarkerViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPoiMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.custom_poi_marker_view, null, false);

    // The image is looked up only to prove the layout holds it and is not stored, so callers must
    // find it themselves.
    ShapeableImageView markerImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.marker_image);
    if (markerImage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.marker_image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new CustomPoiMarkerViewBinding((ConstraintLayout) rootView);
  }
}
