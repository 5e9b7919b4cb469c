package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of flight_search_result_empty_item; its callers use no child view.
 */
public final class FlightSearchResultEmptyItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public FlightSearchResultEmptyItemBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
