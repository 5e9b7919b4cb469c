/*
 * Binds travel_schedule_find_flight_fragment: inflate builds the layout and calls bind. bind
 * requires five children below the ConstraintLayout root in alphabetical order of id, llArrive
 * first and tvBarTvFunction last, and constructs the binding only when all are found.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.DialogViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the root of travel_schedule_find_flight_fragment and the views its callers use.
 */
public final class TravelScheduleFindFlightFragmentBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  /**
   * llArrive and llDeparture are plain Views, so any widget class under those ids passes the
   * lookup; callers needing a specific type must cast.
   */
  public final View llArrive;

  public final View llDeparture;

  /**
   * Found by id below the root, so it is a separate view from rootView though both are
   * ConstraintLayouts.
   */
  public final ConstraintLayout mainConstraintLayout;

  /**
   * A view of another type under R.id.rvFindFlightItemList fails the cast in bind rather than
   * being reported missing.
   */
  public final RecyclerView rvFindFlightItemList;

  public final MaterialTextView tvBarTvFunction;

  /**
   * llArrive and llDeparture are both View, so swapping them in a direct constructor call compiles
   * and binds each to the other's view.
   */
  public TravelScheduleFindFlightFragmentBinding(ConstraintLayout rootView, View llArrive, View llDeparture, ConstraintLayout mainConstraintLayout, RecyclerView rvFindFlightItemList, MaterialTextView tvBarTvFunction) {
    this.rootView = rootView;
    this.llArrive = llArrive;
    this.llDeparture = llDeparture;
    this.mainConstraintLayout = mainConstraintLayout;
    this.rvFindFlightItemList = rvFindFlightItemList;
    this.tvBarTvFunction = tvBarTvFunction;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of travel_schedule_find_flight_fragment in rootView; throws NullPointerException naming the first one missing. */
  public static TravelScheduleFindFlightFragmentBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      // Checked first, so with several ids absent the message names llArrive.
      id = R.id.llArrive;
      View llArrive = ViewBindings.findChildViewById(rootView, id);
      if (llArrive == null) {
        break missingId;
      }
      id = R.id.llDeparture;
      View llDeparture = ViewBindings.findChildViewById(rootView, id);
      if (llDeparture == null) {
        break missingId;
      }
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }
      id = R.id.rvFindFlightItemList;
      RecyclerView rvFindFlightItemList = ViewBindings.findChildViewById(rootView, id);
      if (rvFindFlightItemList == null) {
        break missingId;
      }
      id = R.id.tvBarTvFunction;
      MaterialTextView tvBarTvFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTvFunction == null) {
        break missingId;
      }
      return new TravelScheduleFindFlightFragmentBinding((ConstraintLayout) rootView, llArrive, llDeparture, mainConstraintLayout, rvFindFlightItemList, tvBarTvFunction);
    }
    // Example: with only tvBarTvFunction absent, four lookups succeed and the message ends
    // com.dalvoza.chicTrip:id/tvBarTvFunction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TravelScheduleFindFlightFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.travel_schedule_find_flight_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
