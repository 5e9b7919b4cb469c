/*
 * Binds the traffic_route_item layout to a transport icon and two action buttons under a
 * ConstraintLayout root. inflate loads the layout and calls bind, which looks up the three ids in
 * order and constructs the instance, or throws naming the first missing one.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class TrafficRouteItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView transportIcon;

  /**
   * primaryActionButton and secondaryActionButton share a type. bind and the constructor pass them
   * in the same order, and only the parameter positions enforce this.
   */
  @NonNull
  public final MaterialButton primaryActionButton;

  @NonNull
  public final MaterialButton secondaryActionButton;

  private TrafficRouteItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView transportIcon, @NonNull MaterialButton primaryActionButton, @NonNull MaterialButton secondaryActionButton) {
    this.rootView = rootView;
    this.transportIcon = transportIcon;
    this.primaryActionButton = primaryActionButton;
    this.secondaryActionButton = secondaryActionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficRouteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficRouteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent may be null here. It is dereferenced below only when attachToParent is true.
    View root = inflater.inflate(R.layout.traffic_route_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficRouteItemBinding bind(@NonNull View rootView) {
    int id;
    // For example, a layout with transportIcon and secondaryActionButton but no
    // primaryActionButton fails at the second lookup, with R.id.primaryActionButton in the
    // message.
    missingId: {
      id = R.id.transportIcon;
      ImageView transportIcon = ViewBindings.findChildViewById(rootView, id);
      if (transportIcon == null) {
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

      return new TrafficRouteItemBinding((ConstraintLayout) rootView, transportIcon, primaryActionButton, secondaryActionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
