/*
 * Gives typed access to the agent name text, booking button and price text of
 * flight_booking_tickers_item. inflate inflates the layout with attachToRoot false, optionally
 * attaches it, and returns what bind builds from it.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the root of flight_booking_tickers_item and the views its callers use.
 */
public final class FlightBookingTickersItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialTextView agentNameTextView;

  public final MaterialButton bookingButton;

  public final MaterialTextView priceTextView;

  /**
   * The field order, the parameter order and bind's lookup order are the same, so a new child has
   * to be added in all three places.
   */
  public FlightBookingTickersItemBinding(ConstraintLayout rootView, MaterialTextView agentNameTextView, MaterialButton bookingButton, MaterialTextView priceTextView) {
    this.rootView = rootView;
    this.agentNameTextView = agentNameTextView;
    this.bookingButton = bookingButton;
    this.priceTextView = priceTextView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of flight_booking_tickers_item in rootView; throws NullPointerException naming the first one missing. */
  public static FlightBookingTickersItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.agentNameTextView;
      MaterialTextView agentNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (agentNameTextView == null) {
        break missingId;
      }
      id = R.id.bookingButton;
      // This lookup is typed MaterialButton, so a view of a different class under this id throws
      // ClassCastException rather than the NullPointerException below.
      MaterialButton bookingButton = ViewBindings.findChildViewById(rootView, id);
      if (bookingButton == null) {
        break missingId;
      }
      id = R.id.priceTextView;
      MaterialTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }
      return new FlightBookingTickersItemBinding((ConstraintLayout) rootView, agentNameTextView, bookingButton, priceTextView);
    }
    // This is reached only through a break, with id still holding the lookup that failed. For
    // example, a missing price text gives a message ending in id/priceTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FlightBookingTickersItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flight_booking_tickers_item, parent, false);
    // A non-null parent is needed when attachToParent is true. The root is added before bind, so a
    // failed lookup leaves it inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
