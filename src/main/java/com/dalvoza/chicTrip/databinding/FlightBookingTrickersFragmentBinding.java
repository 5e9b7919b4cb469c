/*
 * Gives typed access to the close image and the RecyclerView of flight_booking_trickers_fragment.
 * Both inflate overloads end in bind, which requires closeImageView and then recyclerView under
 * the root.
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

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the root of flight_booking_trickers_fragment and the views its callers use.
 */
public final class FlightBookingTrickersFragmentBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final ShapeableImageView closeImageView;

  public final RecyclerView recyclerView;

  /**
   * The root stays in rootView for getRoot, and the two children are stored as found.
   */
  public FlightBookingTrickersFragmentBinding(ConstraintLayout rootView, ShapeableImageView closeImageView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of flight_booking_trickers_fragment in rootView; throws NullPointerException naming the first one missing. */
  public static FlightBookingTrickersFragmentBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.closeImageView;
      ShapeableImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      // This lookup runs only once closeImageView has been found, so when both views are absent
      // the message names closeImageView.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      return new FlightBookingTrickersFragmentBinding((ConstraintLayout) rootView, closeImageView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FlightBookingTrickersFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the new root. With true, inflate would return parent and
    // bind would search the wrong view.
    View root = inflater.inflate(R.layout.flight_booking_trickers_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FlightBookingTrickersFragmentBinding inflate(LayoutInflater inflater) {
    // This inflates with no parent and no attachment. Without a parent, the layout root's layout_
    // attributes produce no LayoutParams, so whoever adds the view later supplies them.
    return inflate(inflater, null, false);
  }
}
