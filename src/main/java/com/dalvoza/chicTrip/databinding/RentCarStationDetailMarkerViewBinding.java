package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

/**
 * The only view held is the root, which getRoot returns; there are no child references.
 */
public final class RentCarStationDetailMarkerViewBinding implements DialogViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    public RentCarStationDetailMarkerViewBinding(ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
