/*
 * Gives typed access to the twelve required children of flight_search_result_detail_item: airline,
 * airport, departure, arrival, duration and transfer views, plus two inner ConstraintLayouts.
 * inflate inflates the layout with attachToRoot false, optionally adds it to parent, and returns
 * what bind builds. bind resolves the ids in name order, airlineTextView first and transferView
 * last. Fields, constructor parameters and lookups all share that one order.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the root of flight_search_result_detail_item and the views its callers use.
 */
public final class FlightSearchResultDetailItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialTextView airlineTextView;

  /**
   * This is the only image child, so a view of another class under airportImageView makes bind
   * throw ClassCastException.
   */
  public final ShapeableImageView airportImageView;

  /**
   * The arrival* and departure* groups each have three MaterialTextViews, for airport, terminal
   * and time, and bind requires all of them.
   */
  public final MaterialTextView arrivalAirportTextView;

  public final MaterialTextView arrivalTerminalTextView;

  public final MaterialTextView arrivalTimeTextView;

  public final MaterialTextView departureAirportTextView;

  public final MaterialTextView departureTerminalTextView;

  public final MaterialTextView departureTimeTextView;

  public final MaterialTextView flightDurationTextView;

  /**
   * timelineView and transferView are ConstraintLayouts, not text views. Both must exist in the
   * layout, so removing either one makes bind throw.
   */
  public final ConstraintLayout timelineView;

  public final MaterialTextView transferInfoTextView;

  public final ConstraintLayout transferView;

  /**
   * Nine of the twelve child parameters are MaterialTextView. Swapping, for example,
   * arrivalTimeTextView and departureTimeTextView compiles and leaves each field pointing at the
   * other's view.
   */
  public FlightSearchResultDetailItemBinding(ConstraintLayout rootView, MaterialTextView airlineTextView, ShapeableImageView airportImageView, MaterialTextView arrivalAirportTextView, MaterialTextView arrivalTerminalTextView, MaterialTextView arrivalTimeTextView, MaterialTextView departureAirportTextView, MaterialTextView departureTerminalTextView, MaterialTextView departureTimeTextView, MaterialTextView flightDurationTextView, ConstraintLayout timelineView, MaterialTextView transferInfoTextView, ConstraintLayout transferView) {
    this.rootView = rootView;
    this.airlineTextView = airlineTextView;
    this.airportImageView = airportImageView;
    this.arrivalAirportTextView = arrivalAirportTextView;
    this.arrivalTerminalTextView = arrivalTerminalTextView;
    this.arrivalTimeTextView = arrivalTimeTextView;
    this.departureAirportTextView = departureAirportTextView;
    this.departureTerminalTextView = departureTerminalTextView;
    this.departureTimeTextView = departureTimeTextView;
    this.flightDurationTextView = flightDurationTextView;
    this.timelineView = timelineView;
    this.transferInfoTextView = transferInfoTextView;
    this.transferView = transferView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of flight_search_result_detail_item in rootView; throws NullPointerException naming the first one missing. */
  public static FlightSearchResultDetailItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.airlineTextView;
      // This is the first lookup, so with airlineTextView and transferView both absent, the
      // message names airlineTextView.
      MaterialTextView airlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (airlineTextView == null) {
        break missingId;
      }
      id = R.id.airportImageView;
      ShapeableImageView airportImageView = ViewBindings.findChildViewById(rootView, id);
      if (airportImageView == null) {
        break missingId;
      }
      id = R.id.arrivalAirportTextView;
      // The three arrival texts are looked up before the three departure texts because arrival
      // sorts first.
      MaterialTextView arrivalAirportTextView = ViewBindings.findChildViewById(rootView, id);
      if (arrivalAirportTextView == null) {
        break missingId;
      }
      id = R.id.arrivalTerminalTextView;
      MaterialTextView arrivalTerminalTextView = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTerminalTextView == null) {
        break missingId;
      }
      id = R.id.arrivalTimeTextView;
      MaterialTextView arrivalTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeTextView == null) {
        break missingId;
      }
      id = R.id.departureAirportTextView;
      MaterialTextView departureAirportTextView = ViewBindings.findChildViewById(rootView, id);
      if (departureAirportTextView == null) {
        break missingId;
      }
      id = R.id.departureTerminalTextView;
      MaterialTextView departureTerminalTextView = ViewBindings.findChildViewById(rootView, id);
      if (departureTerminalTextView == null) {
        break missingId;
      }
      id = R.id.departureTimeTextView;
      MaterialTextView departureTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeTextView == null) {
        break missingId;
      }
      id = R.id.flightDurationTextView;
      MaterialTextView flightDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (flightDurationTextView == null) {
        break missingId;
      }
      id = R.id.timelineView;
      // This is declared as ConstraintLayout, so a timelineView of another class throws
      // ClassCastException here instead of reaching the message below.
      ConstraintLayout timelineView = ViewBindings.findChildViewById(rootView, id);
      if (timelineView == null) {
        break missingId;
      }
      id = R.id.transferInfoTextView;
      MaterialTextView transferInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (transferInfoTextView == null) {
        break missingId;
      }
      id = R.id.transferView;
      ConstraintLayout transferView = ViewBindings.findChildViewById(rootView, id);
      if (transferView == null) {
        break missingId;
      }
      // All twelve children have been found, so the root cast is the last check, and it throws
      // ClassCastException for a root of another class.
      return new FlightSearchResultDetailItemBinding((ConstraintLayout) rootView, airlineTextView, airportImageView, arrivalAirportTextView, arrivalTerminalTextView, arrivalTimeTextView, departureAirportTextView, departureTerminalTextView, departureTimeTextView, flightDurationTextView, timelineView, transferInfoTextView, transferView);
    }
    // id holds the id that failed, and getResourceName yields package:id/entry form. A missing
    // transferInfoTextView therefore ends the message with id/transferInfoTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FlightSearchResultDetailItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here. With true, inflate would return parent and bind
    // would search the wrong root.
    View root = inflater.inflate(R.layout.flight_search_result_detail_item, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so a failing lookup leaves it inside parent. parent
      // must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
