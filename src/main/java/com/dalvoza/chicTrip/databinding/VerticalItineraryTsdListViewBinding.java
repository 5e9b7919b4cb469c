package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of vertical_itinerary_tsd_list_view; its callers use no child view.
 */
public final class VerticalItineraryTsdListViewBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public VerticalItineraryTsdListViewBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
