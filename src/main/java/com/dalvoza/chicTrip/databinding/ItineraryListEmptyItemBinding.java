package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for a ConstraintLayout root holding retryButton. Both references are final, non-null and
 * set once by the constructor.
 */
public final class ItineraryListEmptyItemBinding implements DialogViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialButton retryButton;

    public ItineraryListEmptyItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialButton materialButton) {
        this.rootLayout = constraintLayout;
        this.retryButton = materialButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
