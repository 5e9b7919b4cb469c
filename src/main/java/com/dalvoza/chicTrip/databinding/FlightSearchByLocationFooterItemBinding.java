package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of flight_search_by_location_footer_item and the views its callers use.
 */
public final class FlightSearchByLocationFooterItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final View a;

  public final View b;

  public FlightSearchByLocationFooterItemBinding(ConstraintLayout rootView, View a, View b) {
    this.rootView = rootView;
    this.a = a;
    this.b = b;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of flight_search_by_location_footer_item in rootView; throws NullPointerException naming the first one missing. */
  public static FlightSearchByLocationFooterItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.a;
      View a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        break missingId;
      }
      id = R.id.b;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }
      return new FlightSearchByLocationFooterItemBinding((ConstraintLayout) rootView, a, b);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FlightSearchByLocationFooterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flight_search_by_location_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
