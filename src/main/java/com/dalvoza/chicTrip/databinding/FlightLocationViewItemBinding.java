package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the root of flight_location_view_item and the views its callers use.
 */
public final class FlightLocationViewItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialTextView airportName;

  public final MaterialTextView countryName;

  public FlightLocationViewItemBinding(ConstraintLayout rootView, MaterialTextView airportName, MaterialTextView countryName) {
    this.rootView = rootView;
    this.airportName = airportName;
    this.countryName = countryName;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of flight_location_view_item in rootView; throws NullPointerException naming the first one missing. */
  public static FlightLocationViewItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.airportName;
      MaterialTextView airportName = ViewBindings.findChildViewById(rootView, id);
      if (airportName == null) {
        break missingId;
      }
      id = R.id.countryName;
      MaterialTextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }
      return new FlightLocationViewItemBinding((ConstraintLayout) rootView, airportName, countryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FlightLocationViewItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flight_location_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
