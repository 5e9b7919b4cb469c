package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of travel_schedule_slide_view; its callers use no child view.
 */
public final class TravelScheduleSlideViewBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public TravelScheduleSlideViewBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
