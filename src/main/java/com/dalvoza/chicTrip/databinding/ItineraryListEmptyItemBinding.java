/*
 * Binds itinerary_list_empty_item, a ConstraintLayout root with one required retryButton. inflate
 * creates the layout and calls bind, which returns a holder exposing the button and the root.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ItineraryListEmptyItemBinding implements DialogViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialButton retryButton;

    public ItineraryListEmptyItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialButton materialButton) {
        this.rootLayout = constraintLayout;
        this.retryButton = materialButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

  /** Finds each view of itinerary_list_empty_item in rootView; throws NullPointerException naming the first one missing. */
  public static ItineraryListEmptyItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.retryButton;
      // A view under retryButton that is not a MaterialButton throws ClassCastException here
      // rather than reaching the break.
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }
      // Reached only once the button was found; the cast then requires a ConstraintLayout root.
      return new ItineraryListEmptyItemBinding((ConstraintLayout) rootView, retryButton);
    }
    // Example: a layout without retryButton gives a message ending in that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItineraryListEmptyItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item root, not parent; attachToParent true adds it afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.itinerary_list_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
