package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.DialogViewBinding;

/**
 * Holds the root of travel_detail_overview_page_fragment and the views its callers use.
 */
public final class TravelDetailOverviewPageFragmentBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView detailRecyclerView;

  public TravelDetailOverviewPageFragmentBinding(ConstraintLayout rootView, RecyclerView detailRecyclerView) {
    this.rootView = rootView;
    this.detailRecyclerView = detailRecyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of travel_detail_overview_page_fragment in rootView; throws NullPointerException naming the first one missing. */
  public static TravelDetailOverviewPageFragmentBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.detailRecyclerView;
      RecyclerView detailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailRecyclerView == null) {
        break missingId;
      }
      return new TravelDetailOverviewPageFragmentBinding((ConstraintLayout) rootView, detailRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
