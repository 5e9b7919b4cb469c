/*
 * Binds the irent_order_list_item layout, one order row with status, order time, order id, amount,
 * station, pickup time and return time texts, to typed fields. inflate produces the row and hands
 * its root to bind. bind reuses the root as rootLayout and looks up the seven texts in order,
 * throwing naming the first missing id. Only once every text is found does it construct the
 * binding.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class IrentOrderListItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final TextView pickupTime;

  @NonNull
  public final TextView returnTime;

  /**
   * Assigns in reverse parameter order; each final field is set exactly once, so the order has no
   * effect.
   */
  private IrentOrderListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout, @NonNull TextView statusText, @NonNull TextView orderTime, @NonNull TextView orderId, @NonNull TextView amount, @NonNull TextView stationName, @NonNull TextView pickupTime, @NonNull TextView returnTime) {
    this.returnTime = returnTime;
    this.pickupTime = pickupTime;
    this.stationName = stationName;
    this.amount = amount;
    this.orderId = orderId;
    this.orderTime = orderTime;
    this.statusText = statusText;
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IrentOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IrentOrderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.irent_order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IrentOrderListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // the row itself is rootLayout (the list's holder holds it as its item view)
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // id is set before each lookup so a break carries the missing id to the error code.
      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.orderTime;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.orderId;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      // The amount text is required like the others; a row layout without it fails bind here.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.stationName;
      TextView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      id = R.id.pickupTime;
      TextView pickupTime = ViewBindings.findChildViewById(rootView, id);
      if (pickupTime == null) {
        break missingId;
      }

      id = R.id.returnTime;
      TextView returnTime = ViewBindings.findChildViewById(rootView, id);
      if (returnTime == null) {
        break missingId;
      }

      // rootView appears twice: as the binding's root and as rootLayout, both already cast to
      // ConstraintLayout.
      return new IrentOrderListItemBinding((ConstraintLayout) rootView, rootLayout, statusText, orderTime, orderId, amount, stationName, pickupTime, returnTime);
    }
    // Example: with statusText, orderTime and orderId present but amount absent, id is R.id.amount
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
