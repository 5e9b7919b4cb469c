package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the root of itinerary_overview_passing_area_view and the views its callers use.
 */
public final class ItineraryOverviewPassingAreaViewBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout flexLayout;

  public final MaterialTextView titleTextView;

  public ItineraryOverviewPassingAreaViewBinding(ConstraintLayout rootView, ConstraintLayout flexLayout, MaterialTextView titleTextView) {
    this.rootView = rootView;
    this.flexLayout = flexLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of itinerary_overview_passing_area_view in rootView; throws NullPointerException naming the first one missing. */
  public static ItineraryOverviewPassingAreaViewBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.flexLayout;
      ConstraintLayout flexLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexLayout == null) {
        break missingId;
      }
      id = R.id.titleTextView;
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }
      return new ItineraryOverviewPassingAreaViewBinding((ConstraintLayout) rootView, flexLayout, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItineraryOverviewPassingAreaViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itinerary_overview_passing_area_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
