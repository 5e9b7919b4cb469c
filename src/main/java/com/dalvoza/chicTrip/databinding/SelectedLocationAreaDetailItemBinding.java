package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of selected_location_area_detail_item; its callers use no child view.
 */
public final class SelectedLocationAreaDetailItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public SelectedLocationAreaDetailItemBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
