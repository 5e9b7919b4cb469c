package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of travel_shcedule_label_item; its callers use no child view.
 */
public final class TravelShceduleLabelItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public TravelShceduleLabelItemBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
