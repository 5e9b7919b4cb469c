/*
 * Binds the itinerary_list_header_item layout, whose root holds the two text views exposed as
 * titleText and tagView. inflate creates the layout and bind checks both ids in order; a missing
 * one ends in a NullPointerException naming it, so a returned binding always has both fields set.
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

public final class ItineraryListHeaderItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tagView;

  /**
   * Assignment order does not matter here; each final field is set exactly once, from arguments
   * bind has already checked against null.
   */
  private ItineraryListHeaderItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull TextView tagView) {
    this.tagView = tagView;
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryListHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryListHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated against parent without attaching, so the layout root, not parent, goes to bind;
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.itinerary_list_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryListHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tagView;
      TextView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found, so a different
      // root type fails here with ClassCastException.
      return new ItineraryListHeaderItemBinding((ConstraintLayout) rootView, titleText, tagView);
    }
    // Example: if titleText is found but tagView is not, id is still R.id.tagView, and the
    // exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
