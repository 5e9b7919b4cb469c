package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import viewbinding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * The root view is itself a MaterialButton, so getRoot returns a button rather than a layout.
 */
public final class IxvoZaViewItemBinding implements DialogViewBinding {
    @NonNull
    public final MaterialButton rootView;
    @NonNull
    public final MaterialButton firstButton;

    public IxvoZaViewItemBinding(@NonNull MaterialButton rootView,
        @NonNull MaterialButton firstButton) {
        this.rootView = rootView;
        this.firstButton = firstButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
