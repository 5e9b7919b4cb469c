package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the root of add_itinerary_empty_item and the views its callers use.
 */
public final class AddItineraryEmptyItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton emptyButton;

  public AddItineraryEmptyItemBinding(ConstraintLayout rootView, MaterialButton emptyButton) {
    this.rootView = rootView;
    this.emptyButton = emptyButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of add_itinerary_empty_item in rootView; throws NullPointerException naming the first one missing. */
  public static AddItineraryEmptyItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.emptyButton;
      MaterialButton emptyButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyButton == null) {
        break missingId;
      }
      return new AddItineraryEmptyItemBinding((ConstraintLayout) rootView, emptyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
