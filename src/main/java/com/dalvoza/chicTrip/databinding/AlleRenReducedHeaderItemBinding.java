package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for a ConstraintLayout root holding reducedText. Both references are final and set once
 * by the constructor.
 */
public final class AlleRenReducedHeaderItemBinding implements DialogViewBinding {

    @NonNull
    public final MaterialTextView reducedText;

    @NonNull
    public final ConstraintLayout rootLayout;

    public AlleRenReducedHeaderItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialTextView materialTextView) {
        this.rootLayout = constraintLayout;
        this.reducedText = materialTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
