package com.dalvoza.chicTrip.databinding;

import android.view.View;

import viewbinding.DialogViewBinding;

public final class TrafficRouteDetailItemBinding implements DialogViewBinding {
    @Override
    public View getRoot() {
        // No root view is held; getRoot always returns null here.
        return null;
    }
}
