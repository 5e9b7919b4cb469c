package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

/**
 * Both constructor arguments are ConstraintLayouts, so swapping them still compiles. The first
 * must be the root and the second emptyLayout.
 */
public final class HorizontalTsdEmptyItemBinding implements DialogViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout emptyLayout;

    public HorizontalTsdEmptyItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2) {
        this.rootLayout = constraintLayout;
        this.emptyLayout = constraintLayout2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
