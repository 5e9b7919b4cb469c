/*
 * Wraps only the ConstraintLayout root of rent_car_station_detail_marker_view. Both inflate
 * overloads build the tree and pass it to bind, which casts and stores it without looking up any
 * child.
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

public final class RentCarStationDetailMarkerViewBinding implements DialogViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    public RentCarStationDetailMarkerViewBinding(ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

  /** rent_car_station_detail_marker_view holds no required child, so any view of the root type binds. */
  public static RentCarStationDetailMarkerViewBinding bind(View rootView) {
    // The only failure here is ClassCastException for a root that is not a ConstraintLayout.
    return new RentCarStationDetailMarkerViewBinding((ConstraintLayout) rootView);
  }

  public static RentCarStationDetailMarkerViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rent_car_station_detail_marker_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static RentCarStationDetailMarkerViewBinding inflate(LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }
}
