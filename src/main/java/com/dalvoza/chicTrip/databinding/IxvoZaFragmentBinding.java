/*
 * Binds the ixvo_za_fragment layout: a ConstraintLayout root holding a back button, start and end
 * location texts, a SwipeRefreshLayout, two RecyclerViews and two plain views. inflate builds the
 * tree and passes its root to bind, which checks for eight children in a fixed order and stops at
 * the first absent one. The resulting object only holds references; the binding sets no listener,
 * adapter or text itself.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import binding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the root of ixvo_za_fragment and the views its callers use.
 */
public final class IxvoZaFragmentBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton backButton;

  public final MaterialTextView endLocationTextviewTextmessage;

  /**
   * Typed as plain View, so callers must cast it to use anything beyond View methods.
   */
  public final View planFragmentToolsBar;

  /**
   * A SwipeRefreshLayout found as a child by id, not the root.
   */
  public final SwipeRefreshLayout routeProgress;

  public final RecyclerView routeResultRecyclerView;

  public final View routeSelectLine;

  public final MaterialTextView startLocationTextviewTextmessage;

  public final RecyclerView trafficTransportRecyclerView;

  /**
   * Stores the arguments as given; only bind checks that they exist.
   */
  public IxvoZaFragmentBinding(ConstraintLayout rootView, MaterialButton backButton, MaterialTextView endLocationTextviewTextmessage, View planFragmentToolsBar, SwipeRefreshLayout routeProgress, RecyclerView routeResultRecyclerView, View routeSelectLine, MaterialTextView startLocationTextviewTextmessage, RecyclerView trafficTransportRecyclerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.endLocationTextviewTextmessage = endLocationTextviewTextmessage;
    this.planFragmentToolsBar = planFragmentToolsBar;
    this.routeProgress = routeProgress;
    this.routeResultRecyclerView = routeResultRecyclerView;
    this.routeSelectLine = routeSelectLine;
    this.startLocationTextviewTextmessage = startLocationTextviewTextmessage;
    this.trafficTransportRecyclerView = trafficTransportRecyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of ixvo_za_fragment in rootView; throws NullPointerException naming the first one missing. */
  public static IxvoZaFragmentBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    // Lookups run in the order of the constructor's parameters, so when several children are
    // absent the first in that order is the one reported.
    missingId: {
      id = R.id.backButton;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.endLocationTextviewTextmessage;
      MaterialTextView endLocationTextviewTextmessage = ViewBindings.findChildViewById(rootView, id);
      if (endLocationTextviewTextmessage == null) {
        break missingId;
      }
      id = R.id.planFragmentToolsBar;
      // Kept as View, so a view of any type with this id satisfies the lookup.
      View planFragmentToolsBar = ViewBindings.findChildViewById(rootView, id);
      if (planFragmentToolsBar == null) {
        break missingId;
      }
      id = R.id.routeProgress;
      SwipeRefreshLayout routeProgress = ViewBindings.findChildViewById(rootView, id);
      if (routeProgress == null) {
        break missingId;
      }
      id = R.id.routeResultRecyclerView;
      RecyclerView routeResultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (routeResultRecyclerView == null) {
        break missingId;
      }
      id = R.id.routeSelectLine;
      View routeSelectLine = ViewBindings.findChildViewById(rootView, id);
      if (routeSelectLine == null) {
        break missingId;
      }
      id = R.id.startLocationTextviewTextmessage;
      MaterialTextView startLocationTextviewTextmessage = ViewBindings.findChildViewById(rootView, id);
      if (startLocationTextviewTextmessage == null) {
        break missingId;
      }
      id = R.id.trafficTransportRecyclerView;
      RecyclerView trafficTransportRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (trafficTransportRecyclerView == null) {
        break missingId;
      }
      // The root is cast only here, after all eight children were found, so a non-ConstraintLayout
      // root with all children present throws ClassCastException.
      return new IxvoZaFragmentBinding((ConstraintLayout) rootView, backButton, endLocationTextviewTextmessage, planFragmentToolsBar, routeProgress, routeResultRecyclerView, routeSelectLine, startLocationTextviewTextmessage, trafficTransportRecyclerView);
    }
    // Example: if backButton and endLocationTextviewTextmessage exist but planFragmentToolsBar
    // does not, id is R.id.planFragmentToolsBar and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static IxvoZaFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the new root and not parent; parent still shapes
    // its layout params.
    View root = inflater.inflate(R.layout.ixvo_za_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }
}
