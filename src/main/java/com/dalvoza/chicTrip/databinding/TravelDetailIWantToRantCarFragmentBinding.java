/*
 * Binds travel_detail_i_want_to_rant_car_fragment: inflate builds the layout and calls bind. bind
 * requires includeToolsBar, mainConstraintLayout and rentCarRecycleView below the ConstraintLayout
 * root, in that order, before constructing the binding.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of travel_detail_i_want_to_rant_car_fragment and the views its callers use.
 */
public final class TravelDetailIWantToRantCarFragmentBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  /**
   * A plain View, so whatever the layout places under R.id.includeToolsBar passes the lookup.
   */
  public final View includeToolsBar;

  public final ConstraintLayout mainConstraintLayout;

  /**
   * Typed ConstraintLayout: bind casts the view under R.id.rentCarRecycleView to that type, so a
   * RecyclerView there would throw ClassCastException.
   */
  public final ConstraintLayout rentCarRecycleView;

  public TravelDetailIWantToRantCarFragmentBinding(ConstraintLayout rootView, View includeToolsBar, ConstraintLayout mainConstraintLayout, ConstraintLayout rentCarRecycleView) {
    this.rootView = rootView;
    this.includeToolsBar = includeToolsBar;
    this.mainConstraintLayout = mainConstraintLayout;
    this.rentCarRecycleView = rentCarRecycleView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of travel_detail_i_want_to_rant_car_fragment in rootView; throws NullPointerException naming the first one missing. */
  public static TravelDetailIWantToRantCarFragmentBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      // Checked first, so when several ids are absent the message names includeToolsBar.
      id = R.id.includeToolsBar;
      View includeToolsBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolsBar == null) {
        break missingId;
      }
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }
      id = R.id.rentCarRecycleView;
      ConstraintLayout rentCarRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (rentCarRecycleView == null) {
        break missingId;
      }
      // The three found views and the cast root go to the constructor in field order.
      return new TravelDetailIWantToRantCarFragmentBinding((ConstraintLayout) rootView, includeToolsBar, mainConstraintLayout, rentCarRecycleView);
    }
    // Example: with only rentCarRecycleView absent, the message ends
    // com.dalvoza.chicTrip:id/rentCarRecycleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TravelDetailIWantToRantCarFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; the addView below, reached when attachToParent
    // is true, needs a non-null parent.
    View root = inflater.inflate(R.layout.travel_detail_i_want_to_rant_car_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
