/*
 * Wraps the ride_demand_item layout, whose single MaterialTextView is both the root and the only
 * bound view.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

/** One ride request tag (ride_demand_item); the root is the tag's text. */
public final class RideDemandItemBinding implements DialogViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView tagTextView;

  private RideDemandItemBinding(@NonNull MaterialTextView rootView) {
    this.rootView = rootView;
    // Both fields point at the same view, so text set through tagTextView shows on the view that
    // getRoot returns.
    this.tagTextView = rootView;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RideDemandItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only. It must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ride_demand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RideDemandItemBinding bind(@NonNull View rootView) {
    // No lookup is done here. The only check is this cast, which throws ClassCastException if the
    // given view is not a MaterialTextView.
    return new RideDemandItemBinding((MaterialTextView) rootView);
  }
}
