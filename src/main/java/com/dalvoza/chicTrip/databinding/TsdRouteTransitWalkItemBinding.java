package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of tsd_route_transit_walk_item; its callers use no child view.
 */
public final class TsdRouteTransitWalkItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public TsdRouteTransitWalkItemBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
