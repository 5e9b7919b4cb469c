package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;

/**
 * Binding for a ConstraintLayout root holding one CircularRevealLinearLayout. Both references are
 * set once by the constructor.
 */
public final class ItineraryClassificationHeaderItemBinding implements DialogViewBinding {

    @NonNull
    public final CircularRevealLinearLayout classificationLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ItineraryClassificationHeaderItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull CircularRevealLinearLayout circularRevealLinearLayout) {
        this.rootLayout = constraintLayout;
        this.classificationLayout = circularRevealLinearLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
