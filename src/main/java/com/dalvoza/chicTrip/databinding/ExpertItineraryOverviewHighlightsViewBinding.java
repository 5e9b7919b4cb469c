package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.DialogViewBinding;

/**
 * Holds the root of expert_itinerary_overview_highlights_view and the views its callers use.
 */
public final class ExpertItineraryOverviewHighlightsViewBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView highlightsListView;

  public ExpertItineraryOverviewHighlightsViewBinding(ConstraintLayout rootView, RecyclerView highlightsListView) {
    this.rootView = rootView;
    this.highlightsListView = highlightsListView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of expert_itinerary_overview_highlights_view in rootView; throws NullPointerException naming the first one missing. */
  public static ExpertItineraryOverviewHighlightsViewBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.highlightsListView;
      RecyclerView highlightsListView = ViewBindings.findChildViewById(rootView, id);
      if (highlightsListView == null) {
        break missingId;
      }
      return new ExpertItineraryOverviewHighlightsViewBinding((ConstraintLayout) rootView, highlightsListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
