/*
 * Wraps itinerary_find_flight_advertise_item by its ComposeView root. inflate creates it, and bind
 * casts it without looking up any child.
 */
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

    @Override
    @NonNull
    public final View getRoot() {
        // Returns flightAdvertiseView, the first constructor argument.
        return this.flightAdvertiseView;
    }

  /** itinerary_find_flight_advertise_item holds no required child, so any view of the root type binds. */
  public static ItineraryFindFlightAdvertiseItemBinding bind(View rootView) {
    // Passing the root twice makes flightAdvertiseView and secondFlightAdvertiseView the same
    // ComposeView; the only failure is ClassCastException for a root of another type.
    return new ItineraryFindFlightAdvertiseItemBinding((ComposeView) rootView, (ComposeView) rootView);
  }

  public static ItineraryFindFlightAdvertiseItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false returns the ComposeView rather than parent, as bind's cast needs; attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.itinerary_find_flight_advertise_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
