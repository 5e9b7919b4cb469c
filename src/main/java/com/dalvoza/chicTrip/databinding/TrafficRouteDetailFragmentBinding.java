package com.dalvoza.chicTrip.databinding;

import android.view.View;

import viewbinding.DialogViewBinding;

public final class TrafficRouteDetailFragmentBinding implements DialogViewBinding {
    @Override
    public View getRoot() {
        // Nothing is bound here; getRoot always returns null to callers.
        return null;
    }
}
