package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of travel_label_edit_fragment; its callers use no child view.
 */
public final class TravelLabelEditFragmentBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public TravelLabelEditFragmentBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
