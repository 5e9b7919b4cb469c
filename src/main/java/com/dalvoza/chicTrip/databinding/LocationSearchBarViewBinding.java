package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of location_search_bar_view; its callers use no child view.
 */
public final class LocationSearchBarViewBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public LocationSearchBarViewBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
