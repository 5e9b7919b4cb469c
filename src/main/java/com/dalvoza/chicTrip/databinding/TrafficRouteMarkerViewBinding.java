package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Marker view binding; getRoot returns the ConstraintLayout root, and the label text is reached
 * through labelText.
 */
public final class TrafficRouteMarkerViewBinding implements DialogViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialTextView labelText;

    public TrafficRouteMarkerViewBinding(@NonNull ConstraintLayout rootView,
        @NonNull ShapeableImageView markerIcon, @NonNull MaterialTextView labelText) {
        this.rootView = rootView;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
