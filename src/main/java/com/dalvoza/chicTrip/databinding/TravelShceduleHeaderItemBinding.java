package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of travel_shcedule_header_item; its callers use no child view.
 */
public final class TravelShceduleHeaderItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public TravelShceduleHeaderItemBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
