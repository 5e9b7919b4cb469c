/*
 * Inflates or binds the flight_airport_item layout and exposes its root ConstraintLayout and two
 * TextViews as fields. Both inflate overloads funnel into bind, which looks up each required child
 * by id and either builds the binding or throws, so any instance holds views that were all
 * resolved at creation.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class FlightAirportItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView airportName;

  @NonNull
  public final TextView countryName;

  private FlightAirportItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView airportName, @NonNull TextView countryName) {
    this.rootView = rootView;
    this.airportName = airportName;
    this.countryName = countryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the layout root gets no LayoutParams from a parent, and false
   * means the result is attached to nothing.
   */
  @NonNull
  public static FlightAirportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightAirportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout root rather than the parent;
    // when attachToParent is true the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.flight_airport_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightAirportItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.airportName;
      TextView airportName = ViewBindings.findChildViewById(rootView, id);
      if (airportName == null) {
        break missingId;
      }

      id = R.id.countryName;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      return new FlightAirportItemBinding((ConstraintLayout) rootView, airportName, countryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
