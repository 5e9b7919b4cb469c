/*
 * Wraps the itinerary_list_opetion_empty_item layout. inflate builds the view tree and hands its
 * root to bind, which looks up the single required button and stores it beside the root, while
 * getRoot returns that root for DialogViewBinding callers.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ItineraryListOpetionEmptyItemBinding implements DialogViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton  button;

    public ItineraryListOpetionEmptyItemBinding(ConstraintLayout rootView,
                                                MaterialButton  button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

  /** Finds each view of itinerary_list_opetion_empty_item in rootView; throws NullPointerException naming the first one missing. */
  public static ItineraryListOpetionEmptyItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a ConstraintLayout; any other root class throws
      // ClassCastException here instead of the missing-view error.
      return new ItineraryListOpetionEmptyItemBinding((ConstraintLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItineraryListOpetionEmptyItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params for the root, and attaching is
    // left to the next step; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.itinerary_list_opetion_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
