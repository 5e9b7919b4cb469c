package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Only the root is bound, so no child view can be reached through this binding.
 */
public final class ItineraryTsdCopyHeaderItemBinding implements DialogViewBinding {
    public final ConstraintLayout rootView;

    public ItineraryTsdCopyHeaderItemBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
