package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.NumberPicker;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the root of travel_detail_reduce_day_fragment and the views its callers use: the day
 * picker and the confirm button.
 */
public final class TravelDetailReduceDayFragmentBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final NumberPicker numberPicker;

  public final MaterialButton confirmButton;

  public TravelDetailReduceDayFragmentBinding(ConstraintLayout rootView, NumberPicker numberPicker,
      MaterialButton confirmButton) {
    this.rootView = rootView;
    this.numberPicker = numberPicker;
    this.confirmButton = confirmButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of travel_detail_reduce_day_fragment in rootView; throws NullPointerException naming the first one missing. */
  public static TravelDetailReduceDayFragmentBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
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
      return new TravelDetailReduceDayFragmentBinding((ConstraintLayout) rootView, numberPicker, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TravelDetailReduceDayFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_detail_reduce_day_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TravelDetailReduceDayFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
