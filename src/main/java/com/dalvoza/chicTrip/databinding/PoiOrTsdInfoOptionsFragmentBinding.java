package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the options root and its text view. getRoot returns rootLayout, and neither reference
 * changes after construction.
 */
public final class PoiOrTsdInfoOptionsFragmentBinding implements DialogViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialTextView optionsText;

    public PoiOrTsdInfoOptionsFragmentBinding(ConstraintLayout rootLayout, MaterialTextView optionsText) {
        this.rootLayout = rootLayout;
        this.optionsText = optionsText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
