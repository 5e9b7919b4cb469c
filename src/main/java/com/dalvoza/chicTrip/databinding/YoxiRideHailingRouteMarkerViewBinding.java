/*
 * Binds the yoxi_ride_hailing_route_marker_view layout, exposing an address text, a marker icon,
 * an arrow card and a pin image alongside the ConstraintLayout root. Both inflate overloads end in
 * bind, which resolves the four children in declaration order. It constructs the binding only if
 * every child is found; otherwise it throws a NullPointerException naming the first missing id.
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
import com.google.android.material.card.MaterialCardView;

public final class YoxiRideHailingRouteMarkerViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView markerIcon;

  @NonNull
  public final MaterialCardView arrowCard;

  @NonNull
  public final ImageView pinImage;

  private YoxiRideHailingRouteMarkerViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addressText, @NonNull ImageView markerIcon, @NonNull MaterialCardView arrowCard, @NonNull ImageView pinImage) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.markerIcon = markerIcon;
    this.arrowCard = arrowCard;
    this.pinImage = pinImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoxiRideHailingRouteMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: no parent, so default layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoxiRideHailingRouteMarkerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.yoxi_ride_hailing_route_marker_view, parent, false);
    // addView is called on parent here, so attachToParent true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoxiRideHailingRouteMarkerViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id left at
    // the view that was not found. For example, a missing arrowCard after addressText and
    // markerIcon succeeded reports arrowCard.
    missingId: {
      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.markerIcon;
      ImageView markerIcon = ViewBindings.findChildViewById(rootView, id);
      if (markerIcon == null) {
        break missingId;
      }

      id = R.id.arrowCard;
      MaterialCardView arrowCard = ViewBindings.findChildViewById(rootView, id);
      if (arrowCard == null) {
        break missingId;
      }

      id = R.id.pinImage;
      ImageView pinImage = ViewBindings.findChildViewById(rootView, id);
      if (pinImage == null) {
        break missingId;
      }

      // Only reached when all four lookups returned non-null, matching the @NonNull fields.
      return new YoxiRideHailingRouteMarkerViewBinding((ConstraintLayout) rootView, addressText, markerIcon, arrowCard, pinImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
