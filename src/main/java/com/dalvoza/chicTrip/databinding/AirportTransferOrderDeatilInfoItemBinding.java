/*
 * Binds the airport_transfer_order_deatil_info_item layout, exposing three TextViews and one
 * ImageView as fields. Static inflate creates the tree, and bind resolves the four views in
 * declaration order, returning a binding only when all are present.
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

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class AirportTransferOrderDeatilInfoItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderIdView;

  @NonNull
  public final TextView orderTimeView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final ImageView iconView;

  private AirportTransferOrderDeatilInfoItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView orderIdView, @NonNull TextView orderTimeView, @NonNull TextView amountView, @NonNull ImageView iconView) {
    this.rootView = rootView;
    this.orderIdView = orderIdView;
    this.orderTimeView = orderTimeView;
    this.amountView = amountView;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AirportTransferOrderDeatilInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AirportTransferOrderDeatilInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.airport_transfer_order_deatil_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AirportTransferOrderDeatilInfoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.orderIdView;
      // findChildViewById returns its result cast to the declared type, so a view that has this id
      // but is not a TextView fails with ClassCastException here rather than reaching the
      // missing-id path.
      TextView orderIdView = ViewBindings.findChildViewById(rootView, id);
      if (orderIdView == null) {
        break missingId;
      }

      id = R.id.orderTimeView;
      TextView orderTimeView = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeView == null) {
        break missingId;
      }

      id = R.id.amountView;
      TextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a layout whose top element is not
      // a ConstraintLayout fails here with ClassCastException, not with the NullPointerException
      // below.
      return new AirportTransferOrderDeatilInfoItemBinding((ConstraintLayout) rootView, orderIdView, orderTimeView, amountView, iconView);
    }
    // Reached only by a break; id then holds the first id, in the order orderIdView,
    // orderTimeView, amountView, iconView, that had no matching view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
