package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of rent_car_attraction_empty_item; its callers use no child view.
 */
public final class RentCarAttractionEmptyItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public RentCarAttractionEmptyItemBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
