package com.dalvoza.chicTrip.databinding;

import android.view.View;

import viewbinding.DialogViewBinding;

public final class TransportItemBinding implements DialogViewBinding {
    @Override
    public View getRoot() {
        // No views are bound here; getRoot always returns null.
        return null;
    }
}
