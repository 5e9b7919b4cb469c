package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for a ConstraintLayout root holding dayText. Both references are final and set once.
 */
public final class AlleRenHeaderViewBinding implements DialogViewBinding {

    @NonNull
    public final MaterialTextView dayText;

    @NonNull
    public final ConstraintLayout rootLayout;

    public AlleRenHeaderViewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialTextView materialTextView) {
        this.rootLayout = constraintLayout;
        this.dayText = materialTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
