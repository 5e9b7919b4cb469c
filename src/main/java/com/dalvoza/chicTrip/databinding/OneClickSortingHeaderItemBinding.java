package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for a ConstraintLayout root holding one titleText; getRoot returns the root, never the
 * text view.
 */
public final class OneClickSortingHeaderItemBinding implements DialogViewBinding {
    public final MaterialTextView titleText;
    public final ConstraintLayout root;

    public OneClickSortingHeaderItemBinding(ConstraintLayout root, MaterialTextView titleText) {
        this.root = root;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
