package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the preview item's root and its station image. getRoot returns rootLayout, and both
 * references are final and set only by the constructor.
 */
public final class RentCarPreviewStationDetailItemBinding implements DialogViewBinding {

    @NonNull
    public final ShapeableImageView stationImage;

    @NonNull
    public final ConstraintLayout rootLayout;

    public RentCarPreviewStationDetailItemBinding(ConstraintLayout rootLayout, ShapeableImageView stationImage) {
        this.rootLayout = rootLayout;
        this.stationImage = stationImage;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

  /** Finds each view of rent_car_preview_station_detail_item in rootView; throws NullPointerException naming the first one missing. */
  public static RentCarPreviewStationDetailItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.stationImage;
      ShapeableImageView stationImage = ViewBindings.findChildViewById(rootView, id);
      if (stationImage == null) {
        break missingId;
      }
      return new RentCarPreviewStationDetailItemBinding((ConstraintLayout) rootView, stationImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
