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
 * Holds the root of traffic_route_empty_item and the views its callers use.
 */
public final class TrafficRouteEmptyItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialTextView actionText;

  public final MaterialTextView titleText;

  public TrafficRouteEmptyItemBinding(ConstraintLayout rootView, MaterialTextView actionText, MaterialTextView titleText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of traffic_route_empty_item in rootView; throws NullPointerException naming the first one missing. */
  public static TrafficRouteEmptyItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.actionText;
      MaterialTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }
      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      return new TrafficRouteEmptyItemBinding((ConstraintLayout) rootView, actionText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TrafficRouteEmptyItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.traffic_route_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
