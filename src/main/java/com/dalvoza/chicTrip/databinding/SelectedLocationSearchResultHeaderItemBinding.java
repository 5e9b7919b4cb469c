package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of selected_location_search_result_header_item; its callers use no child view.
 */
public final class SelectedLocationSearchResultHeaderItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public SelectedLocationSearchResultHeaderItemBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
