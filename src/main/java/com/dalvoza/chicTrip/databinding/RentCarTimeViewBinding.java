/*
 * Binds the rent_car_time_view layout. The inflate overloads parse the layout and hand its root to
 * bind. bind looks up the pickup and return MaterialButton children and wraps them, with the
 * ConstraintLayout root, in one holder of final fields. Callers reach the buttons through the
 * public fields and the root through getRoot.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class RentCarTimeViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton pickupTimeButton;

  @NonNull
  public final MaterialButton returnTimeButton;

  private RentCarTimeViewBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton pickupTimeButton, @NonNull MaterialButton returnTimeButton) {
    this.rootView = rootView;
    this.pickupTimeButton = pickupTimeButton;
    this.returnTimeButton = returnTimeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentCarTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentCarTimeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and adding the view below keeps root pointing at the inflated layout.
    // With true, the inflater would return parent instead, and bind would search the wrong view.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.rent_car_time_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentCarTimeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pickupTimeButton;
      MaterialButton pickupTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (pickupTimeButton == null) {
        break missingId;
      }

      id = R.id.returnTimeButton;
      MaterialButton returnTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (returnTimeButton == null) {
        break missingId;
      }

      return new RentCarTimeViewBinding((ConstraintLayout) rootView, pickupTimeButton, returnTimeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
