/*
 * Binds the tsd_route_transit_header_item layout, holding two text views under a ConstraintLayout
 * root. Inflate produces the view tree and bind resolves both texts by id. Bind returns a binding
 * only when both are present, and otherwise throws naming the missing one.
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

public final class TsdRouteTransitHeaderItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView totalDurationText;

  @NonNull
  public final TextView fareText;

  /**
   * Called solely by bind once both lookups have succeeded, so both text fields are non-null.
   */
  private TsdRouteTransitHeaderItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView totalDurationText, @NonNull TextView fareText) {
    this.rootView = rootView;
    this.totalDurationText = totalDurationText;
    this.fareText = fareText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsdRouteTransitHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsdRouteTransitHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach the view, and the explicit addView does so only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tsd_route_transit_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsdRouteTransitHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // If totalDurationText is absent the break happens at the first check and fareText is never
    // searched for, so the message names totalDurationText.
    missingId: {
      id = R.id.totalDurationText;
      TextView totalDurationText = ViewBindings.findChildViewById(rootView, id);
      if (totalDurationText == null) {
        break missingId;
      }

      id = R.id.fareText;
      TextView fareText = ViewBindings.findChildViewById(rootView, id);
      if (fareText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException.
      return new TsdRouteTransitHeaderItemBinding((ConstraintLayout) rootView, totalDurationText, fareText);
    }
    // The id left by the break becomes a resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
