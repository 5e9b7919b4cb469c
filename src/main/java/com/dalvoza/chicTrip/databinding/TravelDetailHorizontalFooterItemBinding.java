package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Both views are ConstraintLayouts, so swapping the constructor arguments compiles silently;
 * getRoot returns rootView.
 */
public final class TravelDetailHorizontalFooterItemBinding implements DialogViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout leftLayout;

    public TravelDetailHorizontalFooterItemBinding(
            ConstraintLayout rootView,
            ConstraintLayout leftLayout) {
        this.rootView = rootView;
        this.leftLayout = leftLayout;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
