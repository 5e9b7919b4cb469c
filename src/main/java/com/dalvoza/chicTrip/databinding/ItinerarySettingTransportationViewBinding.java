package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding with a ConstraintLayout root and one TextInputEditText; getRoot returns the layout, not
 * the input field.
 */
public final class ItinerarySettingTransportationViewBinding implements DialogViewBinding {
    public final ConstraintLayout rootView;

    public final TextInputEditText inputField;

    public ItinerarySettingTransportationViewBinding(ConstraintLayout rootView,
                                                     TextInputEditText inputField) {
        this.rootView = rootView;
        this.inputField = inputField;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
