/*
 * Binds traffic_route_marker_view, a ConstraintLayout root with a marker icon and a label text;
 * bind finds both and the constructor stores the icon under two field names.
 */
package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class TrafficRouteMarkerViewBinding implements DialogViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ShapeableImageView markerIcon;
    @NonNull
    public final MaterialTextView labelText;
    /**
     * Set from the same constructor argument as markerIcon, so both fields hold one view.
     */
    @NonNull
    public final ShapeableImageView iconImage;

    public TrafficRouteMarkerViewBinding(@NonNull ConstraintLayout rootView,
        @NonNull ShapeableImageView markerIcon, @NonNull MaterialTextView labelText) {
        this.rootView = rootView;
        this.markerIcon = markerIcon;
        this.labelText = labelText;
        // iconImage aliases markerIcon; a change made through either field acts on the same view.
        this.iconImage = markerIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  /** Finds each view of traffic_route_marker_view in rootView; throws NullPointerException naming the first one missing. */
  public static TrafficRouteMarkerViewBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      // labelText is looked up first although it is the last constructor argument, so if both are
      // absent the message names labelText.
      id = R.id.labelText;
      MaterialTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }
      id = R.id.markerIcon;
      ShapeableImageView markerIcon = ViewBindings.findChildViewById(rootView, id);
      if (markerIcon == null) {
        break missingId;
      }
      // The root cast comes after both lookups.
      return new TrafficRouteMarkerViewBinding((ConstraintLayout) rootView, markerIcon, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
