package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of selected_location_search_result_empty_item; its callers use no child view.
 */
public final class SelectedLocationSearchResultEmptyItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public SelectedLocationSearchResultEmptyItemBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
