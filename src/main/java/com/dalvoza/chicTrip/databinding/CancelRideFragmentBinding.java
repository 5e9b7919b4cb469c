/*
 * Inflates cancel_ride_fragment and binds a RecyclerView and a confirm view below a
 * ConstraintLayout root, failing with NullPointerException that names the first missing id.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class CancelRideFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView flexboxRV;

  /**
   * Typed as plain View, so any widget with this id is accepted, and only View methods are
   * available without a cast.
   */
  @NonNull
  public final View confirm;

  private CancelRideFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView flexboxRV, @NonNull View confirm) {
    this.rootView = rootView;
    this.flexboxRV = flexboxRV;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelRideFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelRideFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.cancel_ride_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelRideFragmentBinding bind(@NonNull View rootView) {
    // If flexboxRV is absent, id still holds R.id.flexboxRV at the break, and the message reads
    // "Missing required view with ID: " followed by its package:id/flexboxRV name.
    int id;
    missingId: {
      id = R.id.flexboxRV;
      // findChildViewById returns the declared type through an unchecked cast, so a view with this
      // id that is not a RecyclerView fails with ClassCastException here.
      RecyclerView flexboxRV = ViewBindings.findChildViewById(rootView, id);
      if (flexboxRV == null) {
        break missingId;
      }

      id = R.id.confirm;
      View confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      return new CancelRideFragmentBinding((ConstraintLayout) rootView, flexboxRV, confirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
