/*
 * Binds the airport_transfer_order_list_item layout, one row of order details shown as text. bind
 * resolves seven TextViews in a fixed order and then reuses the root as rootLayout, so rootLayout
 * and getRoot() return the same object. inflate and bind both end in the private constructor, so
 * no instance exists with a missing view.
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

public final class AirportTransferOrderListItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView orderTimeText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView orderIdText;

  @NonNull
  public final TextView departureAddressText;

  @NonNull
  public final TextView arrivalAddressText;

  @NonNull
  public final TextView departureTimeText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * bind passes the same reference as rootView and rootLayout, so a change made through either
   * field shows on the other.
   */
  private AirportTransferOrderListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView statusText, @NonNull TextView orderTimeText, @NonNull TextView amountText, @NonNull TextView orderIdText, @NonNull TextView departureAddressText, @NonNull TextView arrivalAddressText, @NonNull TextView departureTimeText, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.statusText = statusText;
    this.orderTimeText = orderTimeText;
    this.amountText = amountText;
    this.orderIdText = orderIdText;
    this.departureAddressText = departureAddressText;
    this.arrivalAddressText = arrivalAddressText;
    this.departureTimeText = departureTimeText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AirportTransferOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AirportTransferOrderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.airport_transfer_order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AirportTransferOrderListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // the order time is the view timeText (the adapter looks it up by that id)
      id = R.id.timeText;
      // The field is orderTimeText but the id looked up is timeText, so renaming the layout id or
      // this lookup on its own breaks the binding; a missing timeText is reported under that id
      // name.
      TextView orderTimeText = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeText == null) {
        break missingId;
      }

      id = R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.orderIdText;
      TextView orderIdText = ViewBindings.findChildViewById(rootView, id);
      if (orderIdText == null) {
        break missingId;
      }

      id = R.id.departureAddressText;
      TextView departureAddressText = ViewBindings.findChildViewById(rootView, id);
      if (departureAddressText == null) {
        break missingId;
      }

      id = R.id.arrivalAddressText;
      TextView arrivalAddressText = ViewBindings.findChildViewById(rootView, id);
      if (arrivalAddressText == null) {
        break missingId;
      }

      id = R.id.departureTimeText;
      TextView departureTimeText = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeText == null) {
        break missingId;
      }

      // the row itself is rootLayout (the list's holder holds it as its item view)
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The root is cast once for rootLayout just above and again here; either cast throws
      // ClassCastException if the layout's top element is not a ConstraintLayout, and only after
      // all seven lookups have succeeded.
      return new AirportTransferOrderListItemBinding((ConstraintLayout) rootView, statusText, orderTimeText, amountText, orderIdText, departureAddressText, arrivalAddressText, departureTimeText, rootLayout);
    }
    // Example: if statusText, timeText and amountText exist but orderIdText does not, the break
    // comes from the fourth check and the message ends with the resource name of orderIdText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
