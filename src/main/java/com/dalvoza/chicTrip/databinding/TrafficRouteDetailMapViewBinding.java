package com.dalvoza.chicTrip.databinding;

import android.view.View;

import viewbinding.DialogViewBinding;

public final class TrafficRouteDetailMapViewBinding implements DialogViewBinding {
    @Override
    public View getRoot() {
        // This binding keeps no views, so getRoot always returns null.
        return null;
    }
}
