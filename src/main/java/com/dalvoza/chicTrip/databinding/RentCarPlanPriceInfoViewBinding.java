/*
 * Wraps the rent_car_plan_price_info_view layout as typed references to its root ConstraintLayout,
 * a RecyclerView and two TextViews. The inflate overloads inflate the layout and hand its root to
 * bind, and bind can also be called on a view that is already inflated. bind either fills every
 * field or throws, so a binding that exists never has a null field.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class RentCarPlanPriceInfoViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView planRecyclerView;

  @NonNull
  public final TextView planTitleText;

  @NonNull
  public final TextView depositText;

  private RentCarPlanPriceInfoViewBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView planRecyclerView, @NonNull TextView planTitleText, @NonNull TextView depositText) {
    this.rootView = rootView;
    this.planRecyclerView = planRecyclerView;
    this.planTitleText = planTitleText;
    this.depositText = depositText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentCarPlanPriceInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentCarPlanPriceInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout params
    // for that parent's type, and the attach happens by hand below.
    View root = inflater.inflate(R.layout.rent_car_plan_price_info_view, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException before
      // any binding is built.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentCarPlanPriceInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before it searches, so when a break leaves this block, id holds the
    // first required id that was not found.
    missingId: {
      id = R.id.planRecyclerView;
      RecyclerView planRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (planRecyclerView == null) {
        break missingId;
      }

      id = R.id.planTitleText;
      TextView planTitleText = ViewBindings.findChildViewById(rootView, id);
      if (planTitleText == null) {
        break missingId;
      }

      id = R.id.depositText;
      TextView depositText = ViewBindings.findChildViewById(rootView, id);
      if (depositText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new RentCarPlanPriceInfoViewBinding((ConstraintLayout) rootView, planRecyclerView, planTitleText, depositText);
    }
    // Reached only through a break. For example, a missing depositText gives a message ending in
    // the resource name ending ":id/depositText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
