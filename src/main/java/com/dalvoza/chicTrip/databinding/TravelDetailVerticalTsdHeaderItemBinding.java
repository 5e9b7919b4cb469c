/*
 * Gives typed access to two MaterialButtons, locationButton and photoButton, in the
 * travel_detail_vertical_tsd_header_item layout. inflate creates the tree without attaching it
 * through the inflater, adds it to parent only when asked, and calls bind. bind returns a binding
 * only if both buttons are found; otherwise it throws NullPointerException naming the missing id.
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

public final class TravelDetailVerticalTsdHeaderItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton locationButton;

  @NonNull
  public final MaterialButton photoButton;

  private TravelDetailVerticalTsdHeaderItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton locationButton, @NonNull MaterialButton photoButton) {
    this.rootView = rootView;
    this.locationButton = locationButton;
    this.photoButton = photoButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDetailVerticalTsdHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDetailVerticalTsdHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root, not parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.travel_detail_vertical_tsd_header_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDetailVerticalTsdHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If locationButton is absent, id is R.id.locationButton at the break and photoButton is
      // never searched. If only photoButton is absent, the message names photoButton.
      id = R.id.locationButton;
      MaterialButton locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.photoButton;
      MaterialButton photoButton = ViewBindings.findChildViewById(rootView, id);
      if (photoButton == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout as the layout's root element.
      return new TravelDetailVerticalTsdHeaderItemBinding((ConstraintLayout) rootView, locationButton, photoButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
