/*
 * Binds the itinerary item layout to typed fields for two Lottie animation views and a Material
 * add button. inflate creates the tree from R.layout.upplanned_itinerary_item and passes the root
 * to bind. bind finds journeyBtn, journeyStartAnimation and addButton by id beneath that root and
 * throws naming the first one absent.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class UpplannedItineraryItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView journeyBtn;

  @NonNull
  public final LottieAnimationView journeyStartAnimation;

  @NonNull
  public final MaterialButton addButton;

  /**
   * Both animation parameters share a type, so swapping them would still compile but bind each
   * field to the other view.
   */
  private UpplannedItineraryItemBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView journeyBtn, @NonNull LottieAnimationView journeyStartAnimation, @NonNull MaterialButton addButton) {
    this.rootView = rootView;
    this.journeyBtn = journeyBtn;
    this.journeyStartAnimation = journeyStartAnimation;
    this.addButton = addButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpplannedItineraryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpplannedItineraryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false; the root joins parent only through the explicit addView below.
    View root = inflater.inflate(R.layout.upplanned_itinerary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpplannedItineraryItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is journeyBtn, journeyStartAnimation, addButton. If all three were missing,
    // id would still hold journeyBtn's id at the break, and the message names it.
    missingId: {
      id = R.id.journeyBtn;
      LottieAnimationView journeyBtn = ViewBindings.findChildViewById(rootView, id);
      if (journeyBtn == null) {
        break missingId;
      }

      id = R.id.journeyStartAnimation;
      LottieAnimationView journeyStartAnimation = ViewBindings.findChildViewById(rootView, id);
      if (journeyStartAnimation == null) {
        break missingId;
      }

      id = R.id.addButton;
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's root must be a ConstraintLayout.
      return new UpplannedItineraryItemBinding((ConstraintLayout) rootView, journeyBtn, journeyStartAnimation, addButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing layout view is reported as a NullPointerException, so code that catches binding
    // failures must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
