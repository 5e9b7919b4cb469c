/*
 * Wraps the itinerary_setting_destinations_view layout, keeping its error label, a card view and a
 * RecyclerView as typed fields beside the ConstraintLayout root. Both inflate overloads end in
 * bind, which finds the three children by id in sequence and builds the holder only when all are
 * present. Otherwise bind throws with the name of the missing id.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.card.MaterialCardView;

public final class ItinerarySettingDestinationsViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final MaterialCardView cvCallAddTrackItinerary;

  /**
   * Only the RecyclerView itself is bound; this class sets neither its adapter nor its layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvListDestination;

  private ItinerarySettingDestinationsViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView errorTextView, @NonNull MaterialCardView cvCallAddTrackItinerary, @NonNull RecyclerView rvListDestination) {
    this.rootView = rootView;
    this.errorTextView = errorTextView;
    this.cvCallAddTrackItinerary = cvCallAddTrackItinerary;
    this.rvListDestination = rvListDestination;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItinerarySettingDestinationsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience form is the same as inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItinerarySettingDestinationsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.itinerary_setting_destinations_view, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItinerarySettingDestinationsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.cvCallAddTrackItinerary;
      MaterialCardView cvCallAddTrackItinerary = ViewBindings.findChildViewById(rootView, id);
      if (cvCallAddTrackItinerary == null) {
        break missingId;
      }

      id = R.id.rvListDestination;
      // This is the last lookup, so its absence is reported only when the error label and the card
      // were both found.
      RecyclerView rvListDestination = ViewBindings.findChildViewById(rootView, id);
      if (rvListDestination == null) {
        break missingId;
      }

      return new ItinerarySettingDestinationsViewBinding((ConstraintLayout) rootView, errorTextView, cvCallAddTrackItinerary, rvListDestination);
    }
    // id is definitely assigned here because every break follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
