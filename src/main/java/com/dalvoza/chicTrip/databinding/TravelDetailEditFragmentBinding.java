package com.dalvoza.chicTrip.databinding;

import android.view.View;

import binding.DialogViewBinding;

/**
 * Holds no views, and getRoot always returns null to every caller.
 */
public final class TravelDetailEditFragmentBinding implements DialogViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
