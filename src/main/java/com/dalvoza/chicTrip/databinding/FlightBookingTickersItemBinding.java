package com.dalvoza.chicTrip.databinding;

import android.view.View;

import binding.DialogViewBinding;

/**
 * Holds no views; getRoot always returns null to callers.
 */
public final class FlightBookingTickersItemBinding implements DialogViewBinding {
    @Override // binding.DialogViewBinding
    public final View getRoot() {
        return null;
    }
}
