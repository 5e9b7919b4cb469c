package com.dalvoza.chicTrip.databinding;

import android.view.View;

import viewbinding.DialogViewBinding;

public final class TrafficRouteDetailTransitItemBinding implements DialogViewBinding {
    @Override
    public View getRoot() {
        // No view is bound by this class; getRoot always returns null.
        return null;
    }
}
