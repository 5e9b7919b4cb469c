package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of travel_detail_reduce_day_fragment; its callers use no child view.
 */
public final class TravelDetailReduceDayFragmentBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public TravelDetailReduceDayFragmentBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** travel_detail_reduce_day_fragment holds no required child, so any view of the root type binds. */
  public static TravelDetailReduceDayFragmentBinding bind(View rootView) {
    return new TravelDetailReduceDayFragmentBinding((ConstraintLayout) rootView);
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
