package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of travel_detail_reduce_day_dialog_view; its callers use no child view.
 */
public final class TravelDetailReduceDayDialogViewBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public TravelDetailReduceDayDialogViewBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
