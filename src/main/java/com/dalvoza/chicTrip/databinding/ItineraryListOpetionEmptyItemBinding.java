package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for a layout whose root is a ConstraintLayout holding one MaterialButton; getRoot
 * returns that same root.
 */
public final class ItineraryListOpetionEmptyItemBinding implements DialogViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton  button;

    public ItineraryListOpetionEmptyItemBinding(ConstraintLayout rootView,
                                                MaterialButton  button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
