package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.OutlineTextView;

/**
 * Holds the marker's root and its outlined label. getRoot returns rootLayout, and both references
 * are final and set only by the constructor.
 */
public final class RentCarAttractionMarkerViewBinding implements DialogViewBinding {

    @NonNull
    public final OutlineTextView labelText;

    @NonNull
    public final ConstraintLayout rootLayout;

    public RentCarAttractionMarkerViewBinding(ConstraintLayout rootLayout, OutlineTextView labelText) {
        this.rootLayout = rootLayout;
        this.labelText = labelText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
