package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of itinerary_destinations_nine_grid_view; its callers use no child view.
 */
public final class ItineraryDestinationsNineGridViewBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public ItineraryDestinationsNineGridViewBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
