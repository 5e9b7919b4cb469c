package com.dalvoza.chicTrip.databinding;

import android.view.View;

import viewbinding.DialogViewBinding;

public final class TrafficRouteStopItemBinding implements DialogViewBinding {
    @Override
    public View getRoot() {
        // No root view is kept; getRoot always returns null here.
        return null;
    }
}
