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
 * Holds the root of traffic_route_stop_item and the views its callers use.
 */
public final class TrafficRouteStopItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialTextView stopNameText;

  public TrafficRouteStopItemBinding(ConstraintLayout rootView, MaterialTextView stopNameText) {
    this.rootView = rootView;
    this.stopNameText = stopNameText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of traffic_route_stop_item in rootView; throws NullPointerException naming the first one missing. */
  public static TrafficRouteStopItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.stopNameText;
      MaterialTextView stopNameText = ViewBindings.findChildViewById(rootView, id);
      if (stopNameText == null) {
        break missingId;
      }
      return new TrafficRouteStopItemBinding((ConstraintLayout) rootView, stopNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TrafficRouteStopItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.traffic_route_stop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
