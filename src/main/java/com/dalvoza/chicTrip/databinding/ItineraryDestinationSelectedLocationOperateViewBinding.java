/*
 * Binds the selected-location operate layout. inflate builds
 * R.layout.itinerary_destination_selected_location_operate_view, and bind finds a MaterialButton,
 * a RecyclerView and two plain Views by ID. bind keeps them, with the root cast to
 * ConstraintLayout, in a holder whose fields are final. Any absent view aborts binding with a
 * NullPointerException naming it.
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

public final class ItineraryDestinationSelectedLocationOperateViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View divider;

  /**
   * Typed only as View, so layout-specific methods need a cast by the caller.
   */
  @NonNull
  public final View container;

  private ItineraryDestinationSelectedLocationOperateViewBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button, @NonNull RecyclerView recyclerView, @NonNull View divider, @NonNull View container) {
    this.rootView = rootView;
    this.button = button;
    this.recyclerView = recyclerView;
    this.divider = divider;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryDestinationSelectedLocationOperateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryDestinationSelectedLocationOperateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is handled by addView after inflation, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.itinerary_destination_selected_location_operate_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryDestinationSelectedLocationOperateViewBinding bind(@NonNull View rootView) {
    // Lookups run button, recyclerView, divider, container. id follows each one, so a break leaves
    // it on the first absent view.
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new ItineraryDestinationSelectedLocationOperateViewBinding((ConstraintLayout) rootView, button, recyclerView, divider, container);
    }
    // For example, if button and recyclerView are found but divider is not, the message ends with
    // the resource name of R.id.divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
