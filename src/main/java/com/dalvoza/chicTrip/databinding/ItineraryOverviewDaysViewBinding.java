package com.dalvoza.chicTrip.databinding;

import android.view.View;

import binding.DialogViewBinding;

/**
 * getRoot always returns null; this binding exposes no view.
 */
public final class ItineraryOverviewDaysViewBinding implements DialogViewBinding {
    @Override
    public View getRoot() {
        return null;
    }

}
