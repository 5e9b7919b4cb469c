package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of expert_tour_recent_search_location_item; its callers use no child view.
 */
public final class ExpertTourRecentSearchLocationItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public ExpertTourRecentSearchLocationItemBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
