package com.dalvoza.chicTrip.databinding;

import android.view.View;

import viewbinding.DialogViewBinding;

public final class TourGuideOptionItemViewBinding implements DialogViewBinding {
    @Override
    public View getRoot() {
        // This binding holds no views; getRoot always returns null.
        return null;
    }
}
