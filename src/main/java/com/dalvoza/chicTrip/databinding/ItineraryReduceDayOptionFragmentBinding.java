/*
 * Gives typed access to the views of the itinerary_reduce_day_option_fragment layout: a number
 * picker and a confirm button under a ConstraintLayout root. Both inflate overloads end in bind,
 * which finds each child by id and builds the holder only if all of them are present, so a
 * returned holder never has a null view.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class ItineraryReduceDayOptionFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final MaterialButton confirmButton;

  private ItineraryReduceDayOptionFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull NumberPicker numberPicker, @NonNull MaterialButton confirmButton) {
    this.rootView = rootView;
    this.numberPicker = numberPicker;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryReduceDayOptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryReduceDayOptionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached so that bind always gets the layout's own root. When
    // attachToParent is true the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.itinerary_reduce_day_option_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryReduceDayOptionFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.numberPicker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      return new ItineraryReduceDayOptionFragmentBinding((ConstraintLayout) rootView, numberPicker, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named. With no numberPicker, for example, the
    // confirm button is never searched for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
