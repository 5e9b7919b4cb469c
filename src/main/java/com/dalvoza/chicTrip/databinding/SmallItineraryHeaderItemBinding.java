/*
 * Binds the views of the small_itinerary_header_item layout: two cards, a day title, a day date
 * and a day image. inflate creates the tree detached and hands it to bind. bind looks up the five
 * child IDs in order and throws NullPointerException naming the first one absent. It then stores
 * the root twice, once as rootView and once as rootLayout.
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
import com.dalvoza.chicTrip.R;
import com.google.android.material.card.MaterialCardView;
import viewbinding.DialogViewBinding;

public final class SmallItineraryHeaderItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; it is public, so callers can reach the root without
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialCardView cvSection;

  @NonNull
  public final TextView dayTitleText;

  @NonNull
  public final TextView dayDateText;

  @NonNull
  public final ImageView dayImage;

  private SmallItineraryHeaderItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout, @NonNull MaterialCardView cardView, @NonNull MaterialCardView cvSection, @NonNull TextView dayTitleText, @NonNull TextView dayDateText, @NonNull ImageView dayImage) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.cvSection = cvSection;
    this.dayTitleText = dayTitleText;
    this.dayDateText = dayDateText;
    this.dayImage = dayImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallItineraryHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallItineraryHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false returns the inflated root, which bind needs; addView below attaches it if
    // requested.
    View root = inflater.inflate(R.layout.small_itinerary_header_item, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** rootLayout is the layout's root view itself; the other views are found inside it. */
  @NonNull
  public static SmallItineraryHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id precedes its lookup, so a break carries the missing ID to the
    // exception below.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cvSection;
      MaterialCardView cvSection = ViewBindings.findChildViewById(rootView, id);
      if (cvSection == null) {
        break missingId;
      }

      id = R.id.dayTitleText;
      TextView dayTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dayTitleText == null) {
        break missingId;
      }

      id = R.id.dayDateText;
      TextView dayDateText = ViewBindings.findChildViewById(rootView, id);
      if (dayDateText == null) {
        break missingId;
      }

      id = R.id.dayImage;
      ImageView dayImage = ViewBindings.findChildViewById(rootView, id);
      if (dayImage == null) {
        break missingId;
      }

      // rootLayout is not searched for, so it can never take the missing-ID path. The only way it
      // fails is the cast, which throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      return new SmallItineraryHeaderItemBinding((ConstraintLayout) rootView, rootLayout, cardView, cvSection, dayTitleText, dayDateText, dayImage);
    }
    // Example: with dayImage absent, the message ends with a name of the form package:id/dayImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
