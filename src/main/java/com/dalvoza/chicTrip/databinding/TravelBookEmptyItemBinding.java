package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for a layout whose root is a ConstraintLayout holding one MaterialButton; both
 * references are final once built.
 */
public final class TravelBookEmptyItemBinding implements DialogViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton button;

    public TravelBookEmptyItemBinding(
            ConstraintLayout rootView,
            MaterialButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    /**
     * Returns the same rootView given to the constructor, never a new view.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
