package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of map_to_find_attractions_fragment; its callers use no child view.
 */
public final class MapToFindAttractionsFragmentBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public MapToFindAttractionsFragmentBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
