package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.DialogViewBinding;

/**
 * Holds the root of travel_detail_book_ride_card_fragment and the views its callers use.
 */
public final class TravelDetailBookRideCardFragmentBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout mainConstraintLayout;

  public final RecyclerView recyclerView;

  public final View toolsBar;

  public TravelDetailBookRideCardFragmentBinding(ConstraintLayout rootView, ConstraintLayout mainConstraintLayout, RecyclerView recyclerView, View toolsBar) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.recyclerView = recyclerView;
    this.toolsBar = toolsBar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of travel_detail_book_ride_card_fragment in rootView; throws NullPointerException naming the first one missing. */
  public static TravelDetailBookRideCardFragmentBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.toolsBar;
      View toolsBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsBar == null) {
        break missingId;
      }
      return new TravelDetailBookRideCardFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, recyclerView, toolsBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
