package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of expert_tour_nine_grid_location_item; its callers use no child view.
 */
public final class ExpertTourNineGridLocationItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public ExpertTourNineGridLocationItemBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
