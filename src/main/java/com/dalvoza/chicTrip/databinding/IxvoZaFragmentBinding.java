package com.dalvoza.chicTrip.databinding;

import android.view.View;

import viewbinding.DialogViewBinding;

public final class IxvoZaFragmentBinding implements DialogViewBinding {
    @Override
    public View getRoot() {
        // No root view is kept here; getRoot always returns null.
        return null;
    }
}
