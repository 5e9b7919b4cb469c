/*
 * Exposes the views of add_itinerary_map_fragment through final fields: three RecyclerViews, two
 * ConstraintLayout containers and two views checked only by id. inflate builds the root without
 * attaching and adds it to the parent only on request. It then hands the root to bind, which looks
 * up the seven children in order and throws for the first one absent. The two-argument inflate is
 * the same call with attachToParent false.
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

/**
 * Holds the root of add_itinerary_map_fragment and the views its callers use.
 */
public final class AddItineraryMapFragmentBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView cardRecyclerView;

  public final RecyclerView dayRecyclerView;

  public final ConstraintLayout mainConstraintLayout;

  /**
   * Typed as plain View, so bind only requires that some view carries this id, whatever its class.
   */
  public final View mapFragment;

  public final ConstraintLayout mapFragmentContainer;

  public final RecyclerView poiRecyclerView;

  /**
   * Like mapFragment, only the id is checked here.
   */
  public final View toolbar;

  /**
   * Three RecyclerView parameters sit side by side, so swapping cardRecyclerView, dayRecyclerView
   * and poiRecyclerView compiles but points each field at the wrong list.
   */
  public AddItineraryMapFragmentBinding(ConstraintLayout rootView, RecyclerView cardRecyclerView, RecyclerView dayRecyclerView, ConstraintLayout mainConstraintLayout, View mapFragment, ConstraintLayout mapFragmentContainer, RecyclerView poiRecyclerView, View toolbar) {
    this.rootView = rootView;
    this.cardRecyclerView = cardRecyclerView;
    this.dayRecyclerView = dayRecyclerView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.mapFragment = mapFragment;
    this.mapFragmentContainer = mapFragmentContainer;
    this.poiRecyclerView = poiRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of add_itinerary_map_fragment in rootView; throws NullPointerException naming the first one missing. */
  public static AddItineraryMapFragmentBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.cardRecyclerView;
      // The variable type fixes the expected class; a view with this id that is not a RecyclerView
      // fails with ClassCastException instead of the missing-view message.
      RecyclerView cardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardRecyclerView == null) {
        break missingId;
      }
      id = R.id.dayRecyclerView;
      RecyclerView dayRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dayRecyclerView == null) {
        break missingId;
      }
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }
      id = R.id.mapFragment;
      View mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }
      id = R.id.mapFragmentContainer;
      ConstraintLayout mapFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapFragmentContainer == null) {
        break missingId;
      }
      id = R.id.poiRecyclerView;
      RecyclerView poiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (poiRecyclerView == null) {
        break missingId;
      }
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      return new AddItineraryMapFragmentBinding((ConstraintLayout) rootView, cardRecyclerView, dayRecyclerView, mainConstraintLayout, mapFragment, mapFragmentContainer, poiRecyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * When attachToParent is true, parent must not be null, and the root is added before bind runs,
   * so a failed lookup leaves it attached.
   */
  public static AddItineraryMapFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_itinerary_map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Passes false, so parent only supplies layout parameters and the caller decides where to add
   * the root.
   */
  public static AddItineraryMapFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflate(inflater, parent, false);
  }
}
