package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of travel_detail_vertical_item; its callers use no child view.
 */
public final class TravelDetailVerticalItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public TravelDetailVerticalItemBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
