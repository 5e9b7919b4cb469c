package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import binding.DialogViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding whose root is a NestedScrollView; getRoot returns the rootView given to the constructor.
 */
public final class TravelBookOptionsFragmentBinding implements DialogViewBinding {
    public final NestedScrollView rootView;

    public TravelBookOptionsFragmentBinding(
            NestedScrollView rootView,
            MaterialTextView editLabel) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
