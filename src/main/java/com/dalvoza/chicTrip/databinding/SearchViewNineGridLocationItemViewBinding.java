package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of search_view_nine_grid_location_item_view; its callers use no child view.
 */
public final class SearchViewNineGridLocationItemViewBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public SearchViewNineGridLocationItemViewBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
