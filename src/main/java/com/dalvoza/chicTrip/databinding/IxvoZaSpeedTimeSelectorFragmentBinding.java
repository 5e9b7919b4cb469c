package com.dalvoza.chicTrip.databinding;

import android.view.View;

import viewbinding.DialogViewBinding;

public final class IxvoZaSpeedTimeSelectorFragmentBinding implements DialogViewBinding {
    @Override
    public View getRoot() {
        // Nothing is bound by this class; getRoot always returns null.
        return null;
    }
}
