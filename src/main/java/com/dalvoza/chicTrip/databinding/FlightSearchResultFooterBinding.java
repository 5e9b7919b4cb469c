package com.dalvoza.chicTrip.databinding;

import android.view.View;

import binding.DialogViewBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;

/**
 * Binding whose only view is its CircularRevealLinearLayout root, which getRoot returns.
 */
public final class FlightSearchResultFooterBinding implements DialogViewBinding {
    public final CircularRevealLinearLayout rootView;

    public FlightSearchResultFooterBinding(CircularRevealLinearLayout circularRevealLinearLayout) {
        this.rootView = circularRevealLinearLayout;
    }

    @Override // binding.DialogViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
