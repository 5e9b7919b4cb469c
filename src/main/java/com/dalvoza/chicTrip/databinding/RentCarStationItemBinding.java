/*
 * Binds the rent_car_station_item layout, which has an ImageView and a TextView under a
 * ConstraintLayout root. The inflate overloads produce the tree and pass the root to bind, which
 * looks up both children by id. bind returns a binding only when both are found.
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

public final class RentCarStationItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView stationImage;

  @NonNull
  public final TextView moreCountText;

  private RentCarStationItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView stationImage, @NonNull TextView moreCountText) {
    this.rootView = rootView;
    this.stationImage = stationImage;
    this.moreCountText = moreCountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentCarStationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentCarStationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; the optional attach is the separate addView call below.
    View root = inflater.inflate(R.layout.rent_car_station_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentCarStationItemBinding bind(@NonNull View rootView) {
    int id;
    // stationImage is checked before moreCountText. If both are absent, id holds R.id.stationImage
    // when the break runs, so the message names only that one.
    missingId: {
      id = R.id.stationImage;
      ImageView stationImage = ViewBindings.findChildViewById(rootView, id);
      if (stationImage == null) {
        break missingId;
      }

      id = R.id.moreCountText;
      TextView moreCountText = ViewBindings.findChildViewById(rootView, id);
      if (moreCountText == null) {
        break missingId;
      }

      // Requires the layout's root element to be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new RentCarStationItemBinding((ConstraintLayout) rootView, stationImage, moreCountText);
    }
    // Reached only through a break, with id still holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
