package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import viewbinding.DialogViewBinding;

public final class ItineraryFindFlightAdvertiseItemBinding implements DialogViewBinding {

    @NonNull
    public final ComposeView flightAdvertiseView;

    @NonNull
    public final ComposeView secondFlightAdvertiseView;

    public ItineraryFindFlightAdvertiseItemBinding(@NonNull ComposeView composeView, @NonNull ComposeView composeView2) {
        this.flightAdvertiseView = composeView;
        this.secondFlightAdvertiseView = composeView2;
    }

    /**
     * The root is flightAdvertiseView, the first argument. secondFlightAdvertiseView is never
     * returned here.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.flightAdvertiseView;
    }

  /** Finds each view of itinerary_find_flight_advertise_item in rootView; throws NullPointerException naming the first one missing. */
  public static ItineraryFindFlightAdvertiseItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.secondFlightAdvertiseView;
      ComposeView secondFlightAdvertiseView = ViewBindings.findChildViewById(rootView, id);
      if (secondFlightAdvertiseView == null) {
        break missingId;
      }
      return new ItineraryFindFlightAdvertiseItemBinding((ComposeView) rootView, secondFlightAdvertiseView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItineraryFindFlightAdvertiseItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itinerary_find_flight_advertise_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
