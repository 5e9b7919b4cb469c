/*
 * Binds the traffic_route_transit_item layout: a plain View under R.id.hiddenView, primary and
 * secondary action buttons, and a RecyclerView of lines. Both inflate overloads end in bind, which
 * requires all four ids and a ConstraintLayout root before it creates the instance. The instance's
 * fields are final and assigned once.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class TrafficRouteTransitItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so the lookup accepts any view class; only its presence is checked.
   */
  @NonNull
  public final View hiddenView;

  @NonNull
  public final MaterialButton primaryActionButton;

  @NonNull
  public final MaterialButton secondaryActionButton;

  /**
   * Only the RecyclerView reference is kept; no adapter is attached here.
   */
  @NonNull
  public final RecyclerView lineList;

  private TrafficRouteTransitItemBinding(@NonNull ConstraintLayout rootView, @NonNull View hiddenView, @NonNull MaterialButton primaryActionButton, @NonNull MaterialButton secondaryActionButton, @NonNull RecyclerView lineList) {
    this.rootView = rootView;
    this.hiddenView = hiddenView;
    this.primaryActionButton = primaryActionButton;
    this.secondaryActionButton = secondaryActionButton;
    this.lineList = lineList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficRouteTransitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent for layout parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficRouteTransitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.traffic_route_transit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficRouteTransitItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so after a break it holds the id of the lookup that
    // failed. If hiddenView is missing, the message names R.id.hiddenView and no button is
    // searched.
    missingId: {
      id = R.id.hiddenView;
      View hiddenView = ViewBindings.findChildViewById(rootView, id);
      if (hiddenView == null) {
        break missingId;
      }

      id = R.id.primaryActionButton;
      MaterialButton primaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryActionButton == null) {
        break missingId;
      }

      id = R.id.secondaryActionButton;
      MaterialButton secondaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryActionButton == null) {
        break missingId;
      }

      id = R.id.lineList;
      RecyclerView lineList = ViewBindings.findChildViewById(rootView, id);
      if (lineList == null) {
        break missingId;
      }

      return new TrafficRouteTransitItemBinding((ConstraintLayout) rootView, hiddenView, primaryActionButton, secondaryActionButton, lineList);
    }
    // This throw is reachable only by a break out of the labeled block, since the block otherwise
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
