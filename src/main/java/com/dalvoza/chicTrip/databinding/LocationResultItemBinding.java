/*
 * Binds the location_result_item row layout. inflate creates the row, and bind looks up headerCV,
 * locationTV and dividerLine in that order. It returns a holder with all three, or throws a
 * NullPointerException naming the first id not found.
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

public final class LocationResultItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the layout can use any view class for this id without a type mismatch;
   * the same holds for dividerLine.
   */
  @NonNull
  public final View headerCV;

  @NonNull
  public final TextView locationTV;

  @NonNull
  public final View dividerLine;

  private LocationResultItemBinding(@NonNull ConstraintLayout rootView, @NonNull View headerCV, @NonNull TextView locationTV, @NonNull View dividerLine) {
    this.rootView = rootView;
    this.headerCV = headerCV;
    this.locationTV = locationTV;
    this.dividerLine = dividerLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If given, parent only supplies layout params during inflation; it must be non-null when
   * attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static LocationResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationResultItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headerCV;
      View headerCV = ViewBindings.findChildViewById(rootView, id);
      if (headerCV == null) {
        break missingId;
      }

      id = R.id.locationTV;
      TextView locationTV = ViewBindings.findChildViewById(rootView, id);
      if (locationTV == null) {
        break missingId;
      }

      id = R.id.dividerLine;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // The cast requires the row's top-level view to be a ConstraintLayout.
      return new LocationResultItemBinding((ConstraintLayout) rootView, headerCV, locationTV, dividerLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
