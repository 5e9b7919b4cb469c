package com.dalvoza.chicTrip.databinding;

import android.view.View;

import viewbinding.DialogViewBinding;

public final class TourGuideOptionsItemBinding implements DialogViewBinding {
    @Override
    public View getRoot() {
        // Nothing is bound here, and getRoot always returns null.
        return null;
    }
}
