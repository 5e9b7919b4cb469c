package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of travel_schedule_fragment; its callers use no child view.
 */
public final class TravelScheduleFragmentBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public TravelScheduleFragmentBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
