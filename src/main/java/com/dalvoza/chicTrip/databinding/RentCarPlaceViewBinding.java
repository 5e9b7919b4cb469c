/*
 * Binds R.layout.rent_car_place_view, giving typed access to the root ConstraintLayout and
 * thirteen descendants: three ImageViews, three ConstraintLayouts and seven TextViews. bind
 * resolves them by id in the same order as the constructor's parameters and returns a binding only
 * after each lookup succeeds, so every descendant field is non-null. inflate is a thin front end
 * that builds the view tree and optionally adds it to a parent before calling bind.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class RentCarPlaceViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView attractionSelectImageView;

  @NonNull
  public final ImageView attractionChangeImageView;

  @NonNull
  public final ImageView currentSelectImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView attractionTextView;

  @NonNull
  public final TextView attractionErrorTextView;

  @NonNull
  public final ConstraintLayout currentLocationConstraintLayout;

  @NonNull
  public final ConstraintLayout attractionConstraintLayout;

  @NonNull
  public final ConstraintLayout homeCurrentLocationConstraintLayout;

  @NonNull
  public final TextView attractionTitleTextView;

  @NonNull
  public final TextView currentLocationTextView;

  @NonNull
  public final TextView homeCurrentLocationTextView;

  @NonNull
  public final TextView currentLocationTitleTextView;

  /**
   * Parameter order must match the argument list in bind. With seven TextView and three ImageView
   * parameters side by side, swapping two of the same type would still compile yet point fields at
   * the wrong views.
   */
  private RentCarPlaceViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView attractionSelectImageView, @NonNull ImageView attractionChangeImageView, @NonNull ImageView currentSelectImageView, @NonNull TextView titleTextView, @NonNull TextView attractionTextView, @NonNull TextView attractionErrorTextView, @NonNull ConstraintLayout currentLocationConstraintLayout, @NonNull ConstraintLayout attractionConstraintLayout, @NonNull ConstraintLayout homeCurrentLocationConstraintLayout, @NonNull TextView attractionTitleTextView, @NonNull TextView currentLocationTextView, @NonNull TextView homeCurrentLocationTextView, @NonNull TextView currentLocationTitleTextView) {
    this.rootView = rootView;
    this.attractionSelectImageView = attractionSelectImageView;
    this.attractionChangeImageView = attractionChangeImageView;
    this.currentSelectImageView = currentSelectImageView;
    this.titleTextView = titleTextView;
    this.attractionTextView = attractionTextView;
    this.attractionErrorTextView = attractionErrorTextView;
    this.currentLocationConstraintLayout = currentLocationConstraintLayout;
    this.attractionConstraintLayout = attractionConstraintLayout;
    this.homeCurrentLocationConstraintLayout = homeCurrentLocationConstraintLayout;
    this.attractionTitleTextView = attractionTitleTextView;
    this.currentLocationTextView = currentLocationTextView;
    this.homeCurrentLocationTextView = homeCurrentLocationTextView;
    this.currentLocationTitleTextView = currentLocationTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout given to bind, typed as ConstraintLayout so callers avoid
    // a cast.
    return rootView;
  }

  @NonNull
  public static RentCarPlaceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root has no LayoutParams and is not in
    // any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentCarPlaceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching through addView rather than the inflater keeps root pointing at the inflated
    // ConstraintLayout, since inflate with attachToRoot true would return parent instead.
    View root = inflater.inflate(R.layout.rent_car_place_view, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws a NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentCarPlaceViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null one ends the block, leaving id on that
    // view.
    missingId: {
      id = R.id.attractionSelectImageView;
      ImageView attractionSelectImageView = ViewBindings.findChildViewById(rootView, id);
      if (attractionSelectImageView == null) {
        break missingId;
      }

      id = R.id.attractionChangeImageView;
      ImageView attractionChangeImageView = ViewBindings.findChildViewById(rootView, id);
      if (attractionChangeImageView == null) {
        break missingId;
      }

      id = R.id.currentSelectImageView;
      ImageView currentSelectImageView = ViewBindings.findChildViewById(rootView, id);
      if (currentSelectImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.attractionTextView;
      TextView attractionTextView = ViewBindings.findChildViewById(rootView, id);
      if (attractionTextView == null) {
        break missingId;
      }

      // This TextView is required like the rest; a layout variant without it makes bind throw
      // rather than leave the field null.
      id = R.id.attractionErrorTextView;
      TextView attractionErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (attractionErrorTextView == null) {
        break missingId;
      }

      // From here the order switches to the three ConstraintLayouts and then the remaining
      // TextViews; this order decides which id is reported when several are missing.
      id = R.id.currentLocationConstraintLayout;
      ConstraintLayout currentLocationConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationConstraintLayout == null) {
        break missingId;
      }

      id = R.id.attractionConstraintLayout;
      ConstraintLayout attractionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (attractionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.homeCurrentLocationConstraintLayout;
      ConstraintLayout homeCurrentLocationConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeCurrentLocationConstraintLayout == null) {
        break missingId;
      }

      id = R.id.attractionTitleTextView;
      TextView attractionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (attractionTitleTextView == null) {
        break missingId;
      }

      id = R.id.currentLocationTextView;
      TextView currentLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationTextView == null) {
        break missingId;
      }

      id = R.id.homeCurrentLocationTextView;
      TextView homeCurrentLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeCurrentLocationTextView == null) {
        break missingId;
      }

      id = R.id.currentLocationTitleTextView;
      TextView currentLocationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationTitleTextView == null) {
        break missingId;
      }

      // The root cast happens after all thirteen lookups, so a wrongly typed root is detected only
      // once each child has been found.
      return new RentCarPlaceViewBinding((ConstraintLayout) rootView, attractionSelectImageView, attractionChangeImageView, currentSelectImageView, titleTextView, attractionTextView, attractionErrorTextView, currentLocationConstraintLayout, attractionConstraintLayout, homeCurrentLocationConstraintLayout, attractionTitleTextView, currentLocationTextView, homeCurrentLocationTextView, currentLocationTitleTextView);
    }
    // For example, if currentLocationTextView and homeCurrentLocationTextView are both absent, the
    // message names currentLocationTextView, because its check comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
