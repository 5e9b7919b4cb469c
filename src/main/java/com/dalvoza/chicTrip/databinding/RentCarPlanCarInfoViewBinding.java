/*
 * Binds R.layout.rent_car_plan_car_info_view, keeping the root ConstraintLayout and two TextViews
 * found by id. bind checks carNameText, then seatCountText, and throws naming the first one that
 * is absent.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class RentCarPlanCarInfoViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carNameText;

  @NonNull
  public final TextView seatCountText;

  private RentCarPlanCarInfoViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView carNameText, @NonNull TextView seatCountText) {
    this.rootView = rootView;
    this.carNameText = carNameText;
    this.seatCountText = seatCountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentCarPlanCarInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentCarPlanCarInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Even when a parent is given, attachment is done by the explicit addView, so the method still
    // gets the inflated root, not parent, to bind.
    View root = inflater.inflate(R.layout.rent_car_plan_car_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentCarPlanCarInfoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.carNameText;
      TextView carNameText = ViewBindings.findChildViewById(rootView, id);
      if (carNameText == null) {
        break missingId;
      }

      // Reached only once carNameText is found; if both are missing, the reported id is
      // carNameText.
      id = R.id.seatCountText;
      TextView seatCountText = ViewBindings.findChildViewById(rootView, id);
      if (seatCountText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException after both
      // text views were found.
      return new RentCarPlanCarInfoViewBinding((ConstraintLayout) rootView, carNameText, seatCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
