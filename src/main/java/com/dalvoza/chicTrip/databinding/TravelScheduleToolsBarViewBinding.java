package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of travel_schedule_tools_bar_view; its callers use no child view.
 */
public final class TravelScheduleToolsBarViewBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public TravelScheduleToolsBarViewBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
