/*
 * Binds the itinerary_setting_cover_view layout to a holder with its cover image view and its card
 * view, both found under a ConstraintLayout root. The inflate overloads build the view tree and
 * pass it to bind. bind requires both children and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.card.MaterialCardView;

public final class ItinerarySettingCoverViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itinerarysettingCoverImageView;

  /**
   * The card is looked up after the image, so when both are missing the error names the image id,
   * not this one.
   */
  @NonNull
  public final MaterialCardView materialCardView;

  private ItinerarySettingCoverViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itinerarysettingCoverImageView, @NonNull MaterialCardView materialCardView) {
    this.rootView = rootView;
    this.itinerarysettingCoverImageView = itinerarysettingCoverImageView;
    this.materialCardView = materialCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItinerarySettingCoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItinerarySettingCoverViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, even though the root is not
    // attached at this point.
    View root = inflater.inflate(R.layout.itinerary_setting_cover_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItinerarySettingCoverViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itinerarysettingCoverImageView;
      ImageView itinerarysettingCoverImageView = ViewBindings.findChildViewById(rootView, id);
      if (itinerarysettingCoverImageView == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      return new ItinerarySettingCoverViewBinding((ConstraintLayout) rootView, itinerarysettingCoverImageView, materialCardView);
    }
    // getResourceName turns the int id back into its package-qualified name so the message is
    // readable. This line is reached only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
