package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of traffic_route_detail_bottom_sheep_view; its callers use no child view.
 */
public final class TrafficRouteDetailBottomSheepViewBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public TrafficRouteDetailBottomSheepViewBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
