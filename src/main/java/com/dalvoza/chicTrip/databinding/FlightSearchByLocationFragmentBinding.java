/*
 * Gives typed access to seven children of flight_search_by_location_fragment, among them a
 * RecyclerView and two ConstraintLayouts, plus the root. inflate inflates the layout against
 * parent without attaching it, adds it to parent on request, and calls bind. bind resolves the ids
 * in constructor order before building the object.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.DialogViewBinding;

/**
 * Holds the root of flight_search_by_location_fragment and the views its callers use.
 */
public final class FlightSearchByLocationFragmentBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  /**
   * This is held as a plain View despite its name, so callers need a cast to use ConstraintLayout
   * methods on it.
   */
  public final View constraintLayoutBackground;

  public final ConstraintLayout g;

  public final View m;

  public final ConstraintLayout mainConstraintLayout;

  public final RecyclerView recyclerView;

  public final View vCircleReveal;

  public final View vViewHoldTemp;

  /**
   * Four of the seven children are plain View, so arguments of that type can be swapped without a
   * compile error. bind passes them in field order.
   */
  public FlightSearchByLocationFragmentBinding(ConstraintLayout rootView, View constraintLayoutBackground, ConstraintLayout g, View m, ConstraintLayout mainConstraintLayout, RecyclerView recyclerView, View vCircleReveal, View vViewHoldTemp) {
    this.rootView = rootView;
    this.constraintLayoutBackground = constraintLayoutBackground;
    this.g = g;
    this.m = m;
    this.mainConstraintLayout = mainConstraintLayout;
    this.recyclerView = recyclerView;
    this.vCircleReveal = vCircleReveal;
    this.vViewHoldTemp = vViewHoldTemp;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of flight_search_by_location_fragment in rootView; throws NullPointerException naming the first one missing. */
  public static FlightSearchByLocationFragmentBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.constraintLayoutBackground;
      View constraintLayoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutBackground == null) {
        break missingId;
      }
      id = R.id.g;
      // This lookup is typed ConstraintLayout by its declaration, so a view of another class under
      // id g throws ClassCastException here.
      ConstraintLayout g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }
      id = R.id.m;
      View m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      // Lookup order decides which id is reported. For example, with recyclerView and
      // vViewHoldTemp both absent, the message names recyclerView.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.vCircleReveal;
      View vCircleReveal = ViewBindings.findChildViewById(rootView, id);
      if (vCircleReveal == null) {
        break missingId;
      }
      id = R.id.vViewHoldTemp;
      View vViewHoldTemp = ViewBindings.findChildViewById(rootView, id);
      if (vViewHoldTemp == null) {
        break missingId;
      }
      // All seven children have been found by this point, so only the root cast can still fail,
      // with ClassCastException.
      return new FlightSearchByLocationFragmentBinding((ConstraintLayout) rootView, constraintLayoutBackground, g, m, mainConstraintLayout, recyclerView, vCircleReveal, vViewHoldTemp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FlightSearchByLocationFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flight_search_by_location_fragment, parent, false);
    // The root is added before bind, so if a lookup fails, the view is already a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
