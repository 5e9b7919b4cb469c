/*
 * Gives typed access to the nine required views of the agoda_order_list_item layout: eight
 * TextViews and one plain View, dottedLineView. inflate turns the layout into a tree and hands the
 * root to bind; bind resolves each ID in order, and the private constructor runs only once all
 * nine are present, so no field is null.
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

public final class AgodaOrderListItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView hotelNameTextView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView dateTextView;

  /**
   * Typed as View, so whatever widget the layout puts under this ID binds without a cast failure.
   */
  @NonNull
  public final View dottedLineView;

  @NonNull
  public final TextView orderNoTitleTextView;

  @NonNull
  public final TextView orderNoTextView;

  @NonNull
  public final TextView receivedTitleTextView;

  @NonNull
  public final TextView receivedTextView;

  private AgodaOrderListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView statusTextView, @NonNull TextView hotelNameTextView, @NonNull TextView locationTextView, @NonNull TextView dateTextView, @NonNull View dottedLineView, @NonNull TextView orderNoTitleTextView, @NonNull TextView orderNoTextView, @NonNull TextView receivedTitleTextView, @NonNull TextView receivedTextView) {
    this.rootView = rootView;
    this.statusTextView = statusTextView;
    this.hotelNameTextView = hotelNameTextView;
    this.locationTextView = locationTextView;
    this.dateTextView = dateTextView;
    this.dottedLineView = dottedLineView;
    this.orderNoTitleTextView = orderNoTitleTextView;
    this.orderNoTextView = orderNoTextView;
    this.receivedTitleTextView = receivedTitleTextView;
    this.receivedTextView = receivedTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgodaOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgodaOrderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only provides layout parameters; with attachToParent true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.agoda_order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgodaOrderListItemBinding bind(@NonNull View rootView) {
    int id;
    // With receivedTitleTextView absent, the first seven checks pass, the block is left with id
    // equal to R.id.receivedTitleTextView, and receivedTextView is never searched.
    missingId: {
      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.hotelNameTextView;
      TextView hotelNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (hotelNameTextView == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.dottedLineView;
      // This is the only lookup with no narrower type, so it can fail only when the view is
      // absent, never with ClassCastException.
      View dottedLineView = ViewBindings.findChildViewById(rootView, id);
      if (dottedLineView == null) {
        break missingId;
      }

      id = R.id.orderNoTitleTextView;
      TextView orderNoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderNoTitleTextView == null) {
        break missingId;
      }

      id = R.id.orderNoTextView;
      TextView orderNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderNoTextView == null) {
        break missingId;
      }

      id = R.id.receivedTitleTextView;
      TextView receivedTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (receivedTitleTextView == null) {
        break missingId;
      }

      id = R.id.receivedTextView;
      TextView receivedTextView = ViewBindings.findChildViewById(rootView, id);
      if (receivedTextView == null) {
        break missingId;
      }

      // Arguments follow the constructor order; eight are TextViews, so swapping two of them would
      // compile but bind each field to the wrong view.
      return new AgodaOrderListItemBinding((ConstraintLayout) rootView, statusTextView, hotelNameTextView, locationTextView, dateTextView, dottedLineView, orderNoTitleTextView, orderNoTextView, receivedTitleTextView, receivedTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing ID by resource name, wrapped in a NullPointerException raised
    // during bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
