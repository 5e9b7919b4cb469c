package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of build_itinerary_fragement; its callers use no child view.
 */
public final class BuildItineraryFragementBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public BuildItineraryFragementBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
