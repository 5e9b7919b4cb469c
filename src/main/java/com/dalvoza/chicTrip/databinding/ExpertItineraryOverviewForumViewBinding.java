package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of expert_itinerary_overview_forum_view; its callers use no child view.
 */
public final class ExpertItineraryOverviewForumViewBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public ExpertItineraryOverviewForumViewBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
