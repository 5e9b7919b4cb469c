package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for a ConstraintLayout root holding one MaterialButton; getRoot returns the root, never
 * the button.
 */
public final class OneClickSortingFooterItemBinding implements DialogViewBinding {
    public final MaterialButton button;
    public final ConstraintLayout root;

    public OneClickSortingFooterItemBinding(ConstraintLayout root, MaterialButton button) {
        this.root = root;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
