/*
 * Connects the flight_add_itinerary_fragment layout to typed fields: an add button, start and end
 * date edit texts, and four text views. inflate builds the tree without letting the inflater
 * attach it, adds it on request, and passes the root to bind. bind resolves the children in the
 * constructor's parameter order and throws a NullPointerException naming the first ID it cannot
 * find. The fields are declared in a different order from the constructor parameters, so the
 * parameter list, not the field list, is what bind must follow.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class FlightAddItineraryFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView flightDateText;

  @NonNull
  public final TextView dayCountText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final EditText startDateEditText;

  @NonNull
  public final EditText endDateEditText;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Parameter order (addButton, startDateEditText, endDateEditText, descriptionTextView,
   * confirmText, dayCountText, flightDateText) differs from field declaration order. Five of the
   * parameters are TextView or EditText, so a swapped argument in bind would still compile and
   * attach a field to the wrong view.
   */
  private FlightAddItineraryFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton addButton, @NonNull EditText startDateEditText, @NonNull EditText endDateEditText, @NonNull TextView descriptionTextView, @NonNull TextView confirmText, @NonNull TextView dayCountText, @NonNull TextView flightDateText) {
    this.rootView = rootView;
    this.flightDateText = flightDateText;
    this.dayCountText = dayCountText;
    this.confirmText = confirmText;
    this.addButton = addButton;
    this.startDateEditText = startDateEditText;
    this.endDateEditText = endDateEditText;
    this.descriptionTextView = descriptionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightAddItineraryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightAddItineraryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater only uses parent for layout params; addView does the attaching. A true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.flight_add_itinerary_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightAddItineraryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being searched for when each break fires. For example, if addButton and
    // startDateEditText are found but endDateEditText is not, the message names endDateEditText
    // and the later four are never looked up.
    missingId: {
      id = R.id.addButton;
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.startDateEditText;
      // The two date fields are EditText, the only editable views here; the remaining text fields
      // are plain TextView.
      EditText startDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (startDateEditText == null) {
        break missingId;
      }

      id = R.id.endDateEditText;
      EditText endDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (endDateEditText == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.confirmText;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.dayCountText;
      TextView dayCountText = ViewBindings.findChildViewById(rootView, id);
      if (dayCountText == null) {
        break missingId;
      }

      id = R.id.flightDateText;
      TextView flightDateText = ViewBindings.findChildViewById(rootView, id);
      if (flightDateText == null) {
        break missingId;
      }

      // Arguments are passed in parameter order; the constructor then assigns them to the
      // differently ordered fields by name.
      return new FlightAddItineraryFragmentBinding((ConstraintLayout) rootView, addButton, startDateEditText, endDateEditText, descriptionTextView, confirmText, dayCountText, flightDateText);
    }
    // getResourceName formats the missing ID as package:type/name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
