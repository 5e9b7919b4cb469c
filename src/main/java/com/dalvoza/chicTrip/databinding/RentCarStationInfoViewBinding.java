/*
 * Binds the rent_car_station_info_view layout to typed fields: a RecyclerView, a MaterialButton,
 * two FrameLayouts and three TextViews under a ConstraintLayout root. The inflate overloads
 * produce the view tree and hand its root to bind. bind resolves the seven children by id in
 * declaration order and builds the binding only when every one is found. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class RentCarStationInfoViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView pictureList;

  @NonNull
  public final MaterialButton toggleButton;

  /**
   * Declared as FrameLayout, as is mapContainer. The lookup's cast rejects a view of another class
   * under either id with ClassCastException.
   */
  @NonNull
  public final FrameLayout detailsContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView address;

  /**
   * Private, so the only way to get an instance is through bind, which checks every argument for
   * null first.
   */
  private RentCarStationInfoViewBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView pictureList, @NonNull MaterialButton toggleButton, @NonNull FrameLayout detailsContainer, @NonNull TextView description, @NonNull FrameLayout mapContainer, @NonNull TextView name, @NonNull TextView address) {
    this.rootView = rootView;
    this.pictureList = pictureList;
    this.toggleButton = toggleButton;
    this.detailsContainer = detailsContainer;
    this.description = description;
    this.mapContainer = mapContainer;
    this.name = name;
    this.address = address;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentCarStationInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach. The root stays detached, and its XML layout_ attributes
    // are not applied until it gets params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentCarStationInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The attach flag passed to the inflater is always false. Giving parent still lets the
    // inflater create matching layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.rent_car_station_info_view, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentCarStationInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches. For example, if detailsContainer is missing,
    // pictureList and toggleButton have already been found, and the break leaves id equal to
    // R.id.detailsContainer.
    missingId: {
      id = R.id.pictureList;
      RecyclerView pictureList = ViewBindings.findChildViewById(rootView, id);
      if (pictureList == null) {
        break missingId;
      }

      id = R.id.toggleButton;
      MaterialButton toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.detailsContainer;
      FrameLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // description, name and address share the TextView type, so a swapped argument order here
      // would compile unnoticed.
      return new RentCarStationInfoViewBinding((ConstraintLayout) rootView, pictureList, toggleButton, detailsContainer, description, mapContainer, name, address);
    }
    // Converts the numeric id to its resource name for the message. An id the resources cannot
    // resolve makes this call throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
