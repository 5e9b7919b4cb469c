package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class ItineraryFindFlightFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final RecyclerView itineraryFindFlightRecyclerView;

  @NonNull
  public final LinearLayout scrollToTopLinearLayout;

  private ItineraryFindFlightFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull Toolbar toolBar, @NonNull RecyclerView itineraryFindFlightRecyclerView, @NonNull LinearLayout scrollToTopLinearLayout) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.toolBar = toolBar;
    this.itineraryFindFlightRecyclerView = itineraryFindFlightRecyclerView;
    this.scrollToTopLinearLayout = scrollToTopLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryFindFlightFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryFindFlightFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.itinerary_find_flight_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryFindFlightFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.itineraryFindFlightRecyclerView;
      RecyclerView itineraryFindFlightRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itineraryFindFlightRecyclerView == null) {
        break missingId;
      }

      id = R.id.scrollToTopLinearLayout;
      LinearLayout scrollToTopLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollToTopLinearLayout == null) {
        break missingId;
      }

      return new ItineraryFindFlightFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, toolBar, itineraryFindFlightRecyclerView, scrollToTopLinearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
