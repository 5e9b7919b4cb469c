package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of traffic_route_detail_map_view; its callers use no child view.
 */
public final class TrafficRouteDetailMapViewBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public TrafficRouteDetailMapViewBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
