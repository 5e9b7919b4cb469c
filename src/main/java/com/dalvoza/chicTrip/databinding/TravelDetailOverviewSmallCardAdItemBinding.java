package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of travel_detail_overview_small_card_ad_item; its callers use no child view.
 */
public final class TravelDetailOverviewSmallCardAdItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public TravelDetailOverviewSmallCardAdItemBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
