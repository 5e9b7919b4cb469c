package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

/**
 * footerLayout is a second ConstraintLayout, separate from rootView; getRoot returns rootView,
 * never footerLayout.
 */
public final class SmallItineraryFooterItemBinding implements DialogViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout footerLayout;

    public SmallItineraryFooterItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout footerLayout) {
        this.rootView = rootView;
        this.footerLayout = footerLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
