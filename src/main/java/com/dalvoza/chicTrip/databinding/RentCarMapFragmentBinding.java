/*
 * Binds R.layout.rent_car_map_fragment: the root ConstraintLayout, an inner ConstraintLayout, a
 * FrameLayout, a RecyclerView and two views typed only as View. inflate goes through bind, which
 * fetches the five children by id and returns a binding only when each one is present.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class RentCarMapFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final RecyclerView stationRecycler;

  /**
   * Typed as plain View, so callers wanting a more specific type must cast it themselves.
   */
  @NonNull
  public final View fabLocation;

  @NonNull
  public final View fabSearch;

  private RentCarMapFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull FrameLayout mapContainer, @NonNull RecyclerView stationRecycler, @NonNull View fabLocation, @NonNull View fabSearch) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.mapContainer = mapContainer;
    this.stationRecycler = stationRecycler;
    this.fabLocation = fabLocation;
    this.fabSearch = fabSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentCarMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The null-parent path leaves the root without LayoutParams until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentCarMapFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.rent_car_map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentCarMapFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The label lets every failed check share one exit; id is updated before each lookup so that
    // exit knows which view was missing.
    missingId: {
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.stationRecycler;
      RecyclerView stationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (stationRecycler == null) {
        break missingId;
      }

      // Because only View is requested, this lookup accepts whatever class sits under
      // R.id.fabLocation.
      id = R.id.fabLocation;
      View fabLocation = ViewBindings.findChildViewById(rootView, id);
      if (fabLocation == null) {
        break missingId;
      }

      id = R.id.fabSearch;
      View fabSearch = ViewBindings.findChildViewById(rootView, id);
      if (fabSearch == null) {
        break missingId;
      }

      return new RentCarMapFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, mapContainer, stationRecycler, fabLocation, fabSearch);
    }
    // For a layout missing mapContainer, the message reads "Missing required view with ID: "
    // followed by a name ending in id/mapContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
