package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * One search result row: the constraint root and its single text view, both fixed at construction.
 */
public final class SelectedLocationSearchResultItemBinding implements DialogViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialTextView textView;

    public SelectedLocationSearchResultItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull MaterialTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
