package com.dalvoza.chicTrip.databinding;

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
}
