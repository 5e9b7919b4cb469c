/*
 * Gives typed access to the nine required views of the agoda_order_detail_header_item_view layout:
 * eight TextViews and one MaterialButton, btnNights. inflate builds the tree from the layout and
 * passes its root to bind. bind walks the IDs in a fixed order, and the private constructor is
 * reached only after every lookup succeeds, so no field is null on a built binding.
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
import com.google.android.material.button.MaterialButton;

public final class AgodaOrderDetailHeaderItemViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvHotelName;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvCheckInDate;

  @NonNull
  public final TextView tvCheckOutDate;

  @NonNull
  public final MaterialButton btnNights;

  @NonNull
  public final TextView tvRoomType;

  @NonNull
  public final TextView tvGuestName;

  @NonNull
  public final TextView tvOccupancy;

  private AgodaOrderDetailHeaderItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvOrderState, @NonNull TextView tvHotelName, @NonNull TextView tvLocation, @NonNull TextView tvCheckInDate, @NonNull TextView tvCheckOutDate, @NonNull MaterialButton btnNights, @NonNull TextView tvRoomType, @NonNull TextView tvGuestName, @NonNull TextView tvOccupancy) {
    this.rootView = rootView;
    this.tvOrderState = tvOrderState;
    this.tvHotelName = tvHotelName;
    this.tvLocation = tvLocation;
    this.tvCheckInDate = tvCheckInDate;
    this.tvCheckOutDate = tvCheckOutDate;
    this.btnNights = btnNights;
    this.tvRoomType = tvRoomType;
    this.tvGuestName = tvGuestName;
    this.tvOccupancy = tvOccupancy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgodaOrderDetailHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgodaOrderDetailHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching is manual below, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.agoda_order_detail_header_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgodaOrderDetailHeaderItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before each search, leaving the block early keeps the ID that
    // failed: with tvCheckOutDate absent, four checks pass, id equals R.id.tvCheckOutDate, and
    // later views such as tvOccupancy are never searched.
    missingId: {
      id = R.id.tvOrderState;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tvHotelName;
      TextView tvHotelName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelName == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvCheckInDate;
      TextView tvCheckInDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInDate == null) {
        break missingId;
      }

      id = R.id.tvCheckOutDate;
      TextView tvCheckOutDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOutDate == null) {
        break missingId;
      }

      id = R.id.btnNights;
      // findChildViewById returns a generic type that is cast on assignment, so an element under
      // btnNights that is not a MaterialButton fails with ClassCastException rather than the
      // missing-view exception.
      MaterialButton btnNights = ViewBindings.findChildViewById(rootView, id);
      if (btnNights == null) {
        break missingId;
      }

      id = R.id.tvRoomType;
      TextView tvRoomType = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomType == null) {
        break missingId;
      }

      id = R.id.tvGuestName;
      TextView tvGuestName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestName == null) {
        break missingId;
      }

      id = R.id.tvOccupancy;
      TextView tvOccupancy = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupancy == null) {
        break missingId;
      }

      // Every argument is non-null at this point, which upholds the NonNull annotations on the
      // fields; the root must be a ConstraintLayout for the cast to pass.
      return new AgodaOrderDetailHeaderItemViewBinding((ConstraintLayout) rootView, tvOrderState, tvHotelName, tvLocation, tvCheckInDate, tvCheckOutDate, btnNights, tvRoomType, tvGuestName, tvOccupancy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view, by its resource name in the form package:id/entry,
    // wrapped in a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
