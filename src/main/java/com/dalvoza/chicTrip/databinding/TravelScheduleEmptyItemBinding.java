package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of travel_schedule_empty_item; its callers use no child view.
 */
public final class TravelScheduleEmptyItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public TravelScheduleEmptyItemBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
