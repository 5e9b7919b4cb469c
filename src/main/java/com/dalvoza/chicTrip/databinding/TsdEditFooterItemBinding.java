package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Footer binding with a ConstraintLayout root and one confirmButton; getRoot returns the rootView
 * passed in.
 */
public final class TsdEditFooterItemBinding implements DialogViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton confirmButton;

    public TsdEditFooterItemBinding(
            ConstraintLayout rootView,
            MaterialButton confirmButton) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
