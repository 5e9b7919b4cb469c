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
 * Holds the root of add_itinerary_map_day_item and the views its callers use.
 */
public final class AddItineraryMapDayItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout dayLayout;

  public final MaterialTextView dayTextView;

  public AddItineraryMapDayItemBinding(ConstraintLayout rootView, ConstraintLayout dayLayout, MaterialTextView dayTextView) {
    this.rootView = rootView;
    this.dayLayout = dayLayout;
    this.dayTextView = dayTextView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of add_itinerary_map_day_item in rootView; throws NullPointerException naming the first one missing. */
  public static AddItineraryMapDayItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.dayLayout;
      ConstraintLayout dayLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayLayout == null) {
        break missingId;
      }
      id = R.id.dayTextView;
      MaterialTextView dayTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTextView == null) {
        break missingId;
      }
      return new AddItineraryMapDayItemBinding((ConstraintLayout) rootView, dayLayout, dayTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AddItineraryMapDayItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_itinerary_map_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
