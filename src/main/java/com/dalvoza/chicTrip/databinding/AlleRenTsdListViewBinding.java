package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import viewbinding.DialogViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;

public final class AlleRenTsdListViewBinding implements DialogViewBinding {

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final CircularRevealLinearLayout tsdLayout;

    public AlleRenTsdListViewBinding(@NonNull MaterialCardView materialCardView, @NonNull CircularRevealLinearLayout circularRevealLinearLayout) {
        this.cardView = materialCardView;
        this.tsdLayout = circularRevealLinearLayout;
    }

    /**
     * The root is the MaterialCardView. tsdLayout is reached through its own field, never through
     * getRoot.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.cardView;
    }
}
