package com.dalvoza.chicTrip.databinding;

import android.view.View;

import viewbinding.DialogViewBinding;

public final class TrafficRouteEmptyItemBinding implements DialogViewBinding {
    @Override
    public View getRoot() {
        // Nothing is held by this binding; getRoot always returns null.
        return null;
    }
}
