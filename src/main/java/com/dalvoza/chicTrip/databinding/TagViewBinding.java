package com.dalvoza.chicTrip.databinding;

import android.view.View;

import viewbinding.DialogViewBinding;

public final class TagViewBinding implements DialogViewBinding {
    @Override
    public View getRoot() {
        // No root view exists for this binding; getRoot always returns null.
        return null;
    }
}
