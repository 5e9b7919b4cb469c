/*
 * Binds a flight_add_itinerary_option_fragment root that is already inflated. No inflate is
 * offered here, so the caller supplies the view. bind looks up seven children under the root in
 * the same order as the constructor's parameters and fails on the first id it cannot find. The
 * fields give typed access to the date, day count, notice and submit views.
 */
package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the root of flight_add_itinerary_option_fragment and the views its callers use.
 */
public final class FlightAddItineraryOptionFragmentBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialTextView dayCountTextView;

  /**
   * This field is typed as MaterialTextView despite its name, as is startDateEditText, and bind
   * finds it with that type. Methods that exist only on EditText are therefore not available
   * through it.
   */
  public final MaterialTextView endDateEditText;

  public final MaterialTextView flightDateTextView;

  public final MaterialTextView noticeTextView;

  public final MaterialTextView startDateEditText;

  public final MaterialButton submitButton;

  public final MaterialTextView submitHintTextView;

  /**
   * Six of the seven child parameters are MaterialTextView, so swapping two of them compiles and
   * points the fields at the wrong views. bind passes them in the order it looks them up.
   */
  public FlightAddItineraryOptionFragmentBinding(ConstraintLayout rootView, MaterialTextView dayCountTextView, MaterialTextView endDateEditText, MaterialTextView flightDateTextView, MaterialTextView noticeTextView, MaterialTextView startDateEditText, MaterialButton submitButton, MaterialTextView submitHintTextView) {
    this.rootView = rootView;
    this.dayCountTextView = dayCountTextView;
    this.endDateEditText = endDateEditText;
    this.flightDateTextView = flightDateTextView;
    this.noticeTextView = noticeTextView;
    this.startDateEditText = startDateEditText;
    this.submitButton = submitButton;
    this.submitHintTextView = submitHintTextView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of flight_add_itinerary_option_fragment in rootView; throws NullPointerException naming the first one missing. */
  public static FlightAddItineraryOptionFragmentBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.dayCountTextView;
      // The generic lookup infers MaterialTextView from this declaration. A view of another class
      // under dayCountTextView throws ClassCastException here instead of reaching the missing-view
      // message.
      MaterialTextView dayCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayCountTextView == null) {
        break missingId;
      }
      id = R.id.endDateEditText;
      MaterialTextView endDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (endDateEditText == null) {
        break missingId;
      }
      id = R.id.flightDateTextView;
      MaterialTextView flightDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (flightDateTextView == null) {
        break missingId;
      }
      id = R.id.noticeTextView;
      MaterialTextView noticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (noticeTextView == null) {
        break missingId;
      }
      id = R.id.startDateEditText;
      MaterialTextView startDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (startDateEditText == null) {
        break missingId;
      }
      id = R.id.submitButton;
      // This is the only child that is not a text view: a view under submitButton that is not a
      // MaterialButton fails at this assignment.
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }
      id = R.id.submitHintTextView;
      MaterialTextView submitHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (submitHintTextView == null) {
        break missingId;
      }
      return new FlightAddItineraryOptionFragmentBinding((ConstraintLayout) rootView, dayCountTextView, endDateEditText, flightDateTextView, noticeTextView, startDateEditText, submitButton, submitHintTextView);
    }
    // getResourceName returns the full name in package:id/entry form. A missing submit hint
    // therefore gives a message ending in id/submitHintTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
