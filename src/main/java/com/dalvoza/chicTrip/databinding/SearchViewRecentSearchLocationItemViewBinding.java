package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of search_view_recent_search_location_item_view; its callers use no child view.
 */
public final class SearchViewRecentSearchLocationItemViewBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public SearchViewRecentSearchLocationItemViewBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
