package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of travel_shcedule_label_header; its callers use no child view.
 */
public final class TravelShceduleLabelHeaderBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public TravelShceduleLabelHeaderBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
