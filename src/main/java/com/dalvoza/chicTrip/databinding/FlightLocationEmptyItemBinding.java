package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of flight_location_empty_item; its callers use no child view.
 */
public final class FlightLocationEmptyItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public FlightLocationEmptyItemBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** flight_location_empty_item holds no required child, so any view of the root type binds. */
  public static FlightLocationEmptyItemBinding bind(View rootView) {
    return new FlightLocationEmptyItemBinding((ConstraintLayout) rootView);
  }

  public static FlightLocationEmptyItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flight_location_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
