package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of travel_schedule_co_edit_member_cell_view; its callers use no child view.
 */
public final class TravelScheduleCoEditMemberCellViewBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public TravelScheduleCoEditMemberCellViewBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
