/*
 * Binds the location_selector_sheet_fragment layout, a sheet built around a NumberPicker. inflate
 * creates the tree, then bind finds four children by id and wraps them together with the
 * ConstraintLayout root. The first absent id ends the search with a NullPointerException naming
 * it, so a returned holder always has every field set.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class LocationSelectorSheetFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final ImageView closeImageView;

  private LocationSelectorSheetFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull NumberPicker numberPicker, @NonNull TextView titleTextView, @NonNull MaterialButton confirmButton, @NonNull ImageView closeImageView) {
    this.rootView = rootView;
    this.numberPicker = numberPicker;
    this.titleTextView = titleTextView;
    this.confirmButton = confirmButton;
    this.closeImageView = closeImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSelectorSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent may be null and serves only to generate layout params for
   * the root; with true, it must be non-null because addView is called on it.
   */
  @NonNull
  public static LocationSelectorSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_selector_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationSelectorSheetFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was missing. For
    // example, if confirmButton is absent, id stays R.id.confirmButton and the closeImageView
    // lookup never runs.
    int id;
    missingId: {
      id = R.id.numberPicker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // though all lookups succeeded.
      return new LocationSelectorSheetFragmentBinding((ConstraintLayout) rootView, numberPicker, titleTextView, confirmButton, closeImageView);
    }
    // getResourceName gives the id's full resource name for the message; a missing view is
    // reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
