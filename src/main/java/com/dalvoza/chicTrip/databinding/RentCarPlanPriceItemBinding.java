/*
 * Gives typed access to one inflated rent_car_plan_price_item layout: three TextViews, a
 * MaterialButton, a plain View and a MaterialCardView under a ConstraintLayout root. inflate
 * produces the view tree and bind resolves the six children by id in a fixed order. The first
 * child that is absent stops the lookups and raises a NullPointerException naming its id, so a
 * returned binding always has all six references set.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class RentCarPlanPriceItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView planNameText;

  @NonNull
  public final TextView workdayPriceText;

  @NonNull
  public final TextView holidayPriceText;

  @NonNull
  public final MaterialButton selectedButton;

  /**
   * Typed as plain View, so the lookup below accepts a view of any class under this id.
   */
  @NonNull
  public final View colorBarView;

  @NonNull
  public final MaterialCardView planCard;

  private RentCarPlanPriceItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView planNameText, @NonNull TextView workdayPriceText, @NonNull TextView holidayPriceText, @NonNull MaterialButton selectedButton, @NonNull View colorBarView, @NonNull MaterialCardView planCard) {
    this.rootView = rootView;
    this.planNameText = planNameText;
    this.workdayPriceText = workdayPriceText;
    this.holidayPriceText = holidayPriceText;
    this.selectedButton = selectedButton;
    this.colorBarView = colorBarView;
    this.planCard = planCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentCarPlanPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, so the root's
    // layout_ attributes from the XML are not applied. A caller that adds the root to a container
    // later must supply params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentCarPlanPriceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument is fixed at false whatever attachToParent says; attaching is done by the
    // addView call below.
    View root = inflater.inflate(R.layout.rent_car_plan_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentCarPlanPriceItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run from planNameText down to planCard and stop at the first miss. If several
    // views are absent, the message names only the earliest of them in this order.
    missingId: {
      id = R.id.planNameText;
      TextView planNameText = ViewBindings.findChildViewById(rootView, id);
      if (planNameText == null) {
        break missingId;
      }

      id = R.id.workdayPriceText;
      TextView workdayPriceText = ViewBindings.findChildViewById(rootView, id);
      if (workdayPriceText == null) {
        break missingId;
      }

      id = R.id.holidayPriceText;
      TextView holidayPriceText = ViewBindings.findChildViewById(rootView, id);
      if (holidayPriceText == null) {
        break missingId;
      }

      id = R.id.selectedButton;
      MaterialButton selectedButton = ViewBindings.findChildViewById(rootView, id);
      if (selectedButton == null) {
        break missingId;
      }

      id = R.id.colorBarView;
      View colorBarView = ViewBindings.findChildViewById(rootView, id);
      if (colorBarView == null) {
        break missingId;
      }

      id = R.id.planCard;
      // findChildViewById is generic, so the cast happens at this assignment. A view under this id
      // that is not a MaterialCardView throws ClassCastException instead of reaching the break.
      MaterialCardView planCard = ViewBindings.findChildViewById(rootView, id);
      if (planCard == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. The three TextViews share
      // a type, so swapping them would still compile.
      return new RentCarPlanPriceItemBinding((ConstraintLayout) rootView, planNameText, workdayPriceText, holidayPriceText, selectedButton, colorBarView, planCard);
    }
    // getResourceName turns the numeric id into a "package:type/entry" string for the message. For
    // an id it cannot resolve, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
