/*
 * Binds travel_passing_area_fragment: inflate builds the layout and calls bind. bind requires a
 * RecyclerView under R.id.ItineraryOverviewRecyclerView and a MaterialButton under R.id.closeBtn
 * before constructing the binding around the ConstraintLayout root.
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

import com.google.android.material.button.MaterialButton;

/**
 * Holds the root of travel_passing_area_fragment and the views its callers use.
 */
public final class TravelPassingAreaFragmentBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  /**
   * A view of another type under R.id.ItineraryOverviewRecyclerView fails the cast in bind rather
   * than being reported as missing.
   */
  public final RecyclerView ItineraryOverviewRecyclerView;

  public final MaterialButton closeBtn;

  public TravelPassingAreaFragmentBinding(ConstraintLayout rootView, RecyclerView ItineraryOverviewRecyclerView, MaterialButton closeBtn) {
    this.rootView = rootView;
    this.ItineraryOverviewRecyclerView = ItineraryOverviewRecyclerView;
    this.closeBtn = closeBtn;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of travel_passing_area_fragment in rootView; throws NullPointerException naming the first one missing. */
  public static TravelPassingAreaFragmentBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      // Checked first, so with both ids absent the message names ItineraryOverviewRecyclerView.
      id = R.id.ItineraryOverviewRecyclerView;
      RecyclerView ItineraryOverviewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ItineraryOverviewRecyclerView == null) {
        break missingId;
      }
      id = R.id.closeBtn;
      MaterialButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }
      return new TravelPassingAreaFragmentBinding((ConstraintLayout) rootView, ItineraryOverviewRecyclerView, closeBtn);
    }
    // Example: with only the button absent, the message ends com.dalvoza.chicTrip:id/closeBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TravelPassingAreaFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; the addView below runs only when attachToParent
    // is true and needs parent non-null then.
    View root = inflater.inflate(R.layout.travel_passing_area_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TravelPassingAreaFragmentBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root stays detached with no parent-derived layout params; false
    // keeps addView from being called on null.
    return inflate(inflater, null, false);
  }
}
