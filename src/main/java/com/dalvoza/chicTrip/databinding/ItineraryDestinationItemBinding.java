/*
 * Binds the destination item layout. bind finds a name TextView and a pin ImageView by ID under a
 * ConstraintLayout root, and inflate builds R.layout.itinerary_destination_item before delegating
 * to bind.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class ItineraryDestinationItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pin;

  @NonNull
  public final TextView name;

  /**
   * Parameters arrive as name then pin, the reverse of the field order, matching the lookup order
   * in bind. Swapping the arguments would not compile because the types differ.
   */
  private ItineraryDestinationItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name, @NonNull ImageView pin) {
    this.rootView = rootView;
    this.pin = pin;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryDestinationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryDestinationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.itinerary_destination_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryDestinationItemBinding bind(@NonNull View rootView) {
    // A null rootView fails here with the message "rootView", before any lookup or cast touches
    // it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // name is looked up before pin, so if both are absent the message names name.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pin;
      ImageView pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      return new ItineraryDestinationItemBinding((ConstraintLayout) rootView, name, pin);
    }
    // Only a break reaches here, and id then identifies the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
