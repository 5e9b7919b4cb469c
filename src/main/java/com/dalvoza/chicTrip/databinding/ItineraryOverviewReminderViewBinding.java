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
 * Holds the root of itinerary_overview_reminder_view and the views its callers use.
 */
public final class ItineraryOverviewReminderViewBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialTextView reminderTextView;

  public ItineraryOverviewReminderViewBinding(ConstraintLayout rootView, MaterialTextView reminderTextView) {
    this.rootView = rootView;
    this.reminderTextView = reminderTextView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of itinerary_overview_reminder_view in rootView; throws NullPointerException naming the first one missing. */
  public static ItineraryOverviewReminderViewBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.reminderTextView;
      MaterialTextView reminderTextView = ViewBindings.findChildViewById(rootView, id);
      if (reminderTextView == null) {
        break missingId;
      }
      return new ItineraryOverviewReminderViewBinding((ConstraintLayout) rootView, reminderTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItineraryOverviewReminderViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itinerary_overview_reminder_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
